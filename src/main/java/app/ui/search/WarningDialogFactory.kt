package app.ui.search

import app.dialog.video.DownloadSheet

object WarningDialogFactory : () -> DownloadSheet {
    override fun invoke(): DownloadSheet {
        return DownloadSheet()
    }
}
