package com.ak41.videodownloader.ui.instagram.login

import android.graphics.Bitmap
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import app.ui.activity.BaseActivity
import com.ak41.videodownloader.R

// The site's own sign-in page; once its session cookie is set the screen returns RESULT_OK,
// so the check can run again with the session's cookies.
class LoginInstagramActivity : BaseActivity() {

  override fun getLayoutId(): Int = R.layout.activity_login_instagram

  override fun init() {
    val webView = findViewById<WebView>(R.id.webView)
    val progress = findViewById<ProgressBar>(R.id.progressWebView)
    webView.settings.javaScriptEnabled = true
    CookieManager.getInstance().setAcceptCookie(true)
    webView.webChromeClient = object : WebChromeClient() {
      override fun onProgressChanged(view: WebView, newProgress: Int) {
        progress.progress = newProgress
        progress.visibility = if (newProgress == 100) View.GONE else View.VISIBLE
      }
    }
    webView.webViewClient = object : WebViewClient() {
      override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        checkSignedIn(url)
      }

      override fun onPageFinished(view: WebView, url: String) {
        checkSignedIn(url)
      }
    }
    webView.loadUrl(LOGIN_URL)
  }

  private fun checkSignedIn(url: String) {
    if (CookieManager.getInstance().getCookie(url)?.contains("sessionid=") == true) {
      CookieManager.getInstance().flush()
      setResult(RESULT_OK)
      finish()
    }
  }

  companion object {
    const val LOGIN_URL = "https://www.instagram.com/accounts/login/"
  }
}
