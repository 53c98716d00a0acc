package app.common

import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient

// Shows a page's fullscreen (custom) view in the video container instead of the page, and back.
open class ChromeClientBase(
    private val activityNonVideoView: View,
    private val activityVideoView: ViewGroup
) : WebChromeClient() {

    private var customView: View? = null
    private var customViewCallback: CustomViewCallback? = null

    override fun onShowCustomView(view: View, callback: CustomViewCallback) {
        customView = view
        customViewCallback = callback
        activityNonVideoView.visibility = View.INVISIBLE
        activityVideoView.addView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        activityVideoView.visibility = View.VISIBLE
    }

    override fun onHideCustomView() {
        val view = customView ?: return
        activityVideoView.removeView(view)
        activityVideoView.visibility = View.GONE
        activityNonVideoView.visibility = View.VISIBLE
        customViewCallback?.onCustomViewHidden()
        customView = null
        customViewCallback = null
    }
}
