package app.ui.search

import app.dialog.download.DownloadSheet

object WarningDialogFactory : () -> DownloadSheet {
    override fun invoke(): DownloadSheet {
        return DownloadSheet()
    }
}
