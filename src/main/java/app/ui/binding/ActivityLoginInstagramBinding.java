package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ak41.videodownloader.R;

/**
 * Layout bindings for activity_login_instagram.xml
 */
public final class ActivityLoginInstagramBinding implements ViewBinding {
    @NonNull public final FrameLayout rootLayout;
    @NonNull public final WebView webView;
    @NonNull public final ProgressBar progressWebView;

    private ActivityLoginInstagramBinding(@NonNull FrameLayout rootLayout, @NonNull WebView webView, @NonNull ProgressBar progressWebView) {
        this.rootLayout = rootLayout;
        this.webView = webView;
        this.progressWebView = progressWebView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityLoginInstagramBinding inflate(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_login_instagram, null, false);
        return new ActivityLoginInstagramBinding((FrameLayout) root, root.findViewById(R.id.webView), root.findViewById(R.id.progressWebView));
    }
}
