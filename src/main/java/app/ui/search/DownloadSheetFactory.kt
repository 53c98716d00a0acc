/*
 * Acts as a function value that builds a new DownloadSheet on every call.
 */
package app.ui.search

import app.dialog.download.DownloadSheet

object DownloadSheetFactory : () -> DownloadSheet {
    override fun invoke(): DownloadSheet {
        return DownloadSheet()
    }
}
