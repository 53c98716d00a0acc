package app.core.di.web;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps every link followed in the given web view.
 */
public final class WebViewClientImpl extends WebViewClient {
    public final WebView webView;

    public WebViewClientImpl(WebView webView) {
        this.webView = webView;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        webView.loadUrl(url);
        return true;
    }
}
