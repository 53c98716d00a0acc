package app.ui

import android.content.Context
import android.view.View
import com.ak41.videodownloader.R
import com.google.android.material.snackbar.Snackbar
import download.item.DownloadItem

object SnackbarManager {

    // Tells that a download finished and offers to open it; onClickPlay gets the download id, the library row's id.
    fun showSnackbar(view: View, context: Context, downloadItemUI: DownloadItem, onClickPlay: (Long) -> Unit) {
        Snackbar.make(view, context.getString(R.string.download_finished, downloadItemUI.fileName), Snackbar.LENGTH_LONG)
            .setAction(R.string.play) { onClickPlay(downloadItemUI.downloadId.toLong()) }
            .show()
    }
}
