/*
 * Handles a tap on the search screen's video-detect control by branching on the web view's current
 * URL. Pages on youtube.com, facebook.com or instagram.com open a WarningDialog whose callback
 * loads the returned link into the same web view. Any other page runs the fragment's pendingAction
 * if one is set. Otherwise it shows a VideoNotFoundDialog whose confirm callback posts a
 * DetectVideoEvent and shows the page URL in an info dialog.
 */
package app.ui.search

import android.view.View
import app.dialog.UrlInfoDialog
import app.dialog.video.VideoNotFoundDialog
import app.dialog.video.warning.WarningDialog
import app.module.config.AppConfig
import app.module.event.DetectVideoEvent
import app.media.util.getUrlFeedBack
import app.media.util.postEvent
import java.util.Objects

class VideoDetectClickListener(private val fragment: SearchFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        // These are substring matches tested in order, so a URL containing several of these host
        // names takes the first matching branch, and a null URL fails every check and falls
        // through to the last branch.
        if (fragment.mWebView.url?.contains("youtube.com") == true) {
            val url = fragment.mWebView.url ?: ""
            WarningDialog(url) { link ->
                fragment.mWebView.loadUrl(link)
            }.show(fragment.childFragmentManager, "YoutubeWarning")
        } else if (fragment.mWebView.url?.contains("facebook.com") == true) {
            Objects.requireNonNull(AppConfig.Companion)
            Objects.requireNonNull(AppConfig.instance)
            val url = fragment.mWebView.url ?: ""
            WarningDialog(url) { link ->
                fragment.mWebView.loadUrl(link)
            }.show(fragment.childFragmentManager, "FacebookWarning")
        } else if (fragment.mWebView.url?.contains("instagram.com") == true) {
            Objects.requireNonNull(AppConfig.Companion)
            Objects.requireNonNull(AppConfig.instance)
            val url = fragment.mWebView.url ?: ""
            WarningDialog(url) { link ->
                fragment.mWebView.loadUrl(link)
            }.show(fragment.childFragmentManager, "InstagramWarning")
        } else {
            // No site-specific handling: run the pending action, or report that no video was found
            val action = fragment.pendingAction
            // pendingAction is read once into a local, so the null check and the call both see the
            // same value.
            if (action != null) {
                action.invoke()
            } else {
                val dialog = VideoNotFoundDialog()
                dialog.onConfirm = {
                    val url = fragment.mWebView.getUrlFeedBack()
                    postEvent(DetectVideoEvent(url, null))
                    val infoDialog = UrlInfoDialog(dialog.requireContext())
                    infoDialog.viewBinding.tvUrl.text = fragment.mWebView.getUrlFeedBack()
                    infoDialog.show()
                }
                dialog.show(fragment.childFragmentManager, "CantFoundVideo")
            }
        }
    }
}
