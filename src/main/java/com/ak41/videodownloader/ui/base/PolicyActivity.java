/*
 * Shows one web page in a web view, with a progress bar that follows the load. inflateBinding
 * supplies the view binding that init reads through getMViewBinding. init then sets up the web
 * view, attaches a chrome client that drives the progress bar, and loads policyUrl.
 */
package com.ak41.videodownloader.ui.base;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;

import app.ui.activity.BaseBindingActivity;
import app.ui.binding.ActivityLoginInstagramBinding;

import app.media.util.VideoUtilsKt;

import com.ak41.videodownloader.R;

public final class PolicyActivity extends BaseBindingActivity {
    /**
     * Public and mutable, so another value set before init runs is the page that gets loaded.
     */
    public String policyUrl = "https://policy-site.example/home";
    @Override
    public void init() {
        WebView webView = ((ActivityLoginInstagramBinding) getMViewBinding()).webView;
        // The shared helper receives the web view, this activity and a plain WebViewClient to
        // apply its settings.
        VideoUtilsKt.initSetting(webView, this, new WebViewClient());
        ((ActivityLoginInstagramBinding) getMViewBinding()).webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // newProgress runs from 0 to 100. For example, 60 fills the bar to 60 and keeps it
                // shown, while 100 hides it.
                ProgressBar progressBar = ((ActivityLoginInstagramBinding) getMViewBinding()).progressWebView;
                progressBar.setProgress(newProgress);
                // Progress bar stays shown only while the page is still loading
                VideoUtilsKt.setVisible(progressBar, newProgress != 100, View.GONE);
            }
        });
        ((ActivityLoginInstagramBinding) getMViewBinding()).webView.loadUrl(policyUrl);
    }

    @Override
    public ViewBinding inflateBinding(LayoutInflater inflater) {
        return ActivityLoginInstagramBinding.inflate(inflater);
    }

    @Override
    public int getLayoutId() {
        // Names the same layout whose binding inflateBinding creates.
        return R.layout.activity_login_instagram;
    }
}
