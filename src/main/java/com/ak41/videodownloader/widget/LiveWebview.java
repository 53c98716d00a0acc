/*
 * WebView set up for interactive browsing: every constructor ends in the three-argument one, which
 * takes focus, enables JavaScript, turns off saved passwords, form data, zoom and wide viewport,
 * and installs the app's touch listener, page client and chrome client.
 */
package com.ak41.videodownloader.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import app.core.di.web.WebChromeClientImpl;
import app.core.di.web.WebViewClientImpl;
import app.core.di.web.WebViewTouchListener;

public final class LiveWebview extends WebView {

    /**
     * Returning true marks the view as a text editor so the soft keyboard can attach to it.
     */
    @Override
    public boolean onCheckIsTextEditor() {
        return true;
    }

    public LiveWebview(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);



        this.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        this.setFocusable(true);
        this.setFocusableInTouchMode(true);
        this.requestFocus(View.FOCUS_DOWN);
        WebSettings settings = this.getSettings();
        settings.setSavePassword(false);
        settings.setSaveFormData(false);
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(false);
        settings.setUseWideViewPort(false);

        this.setOnTouchListener(WebViewTouchListener.INSTANCE);
        this.setWebViewClient(new WebViewClientImpl(this));
        this.setWebChromeClient(new WebChromeClientImpl());
    }

    public LiveWebview(Context context) {
        this(context, (AttributeSet)null, 0);
    }

    public LiveWebview(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
}
