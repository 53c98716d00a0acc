/*
 * Holds a LiveWebview and a FrameLayout container under a CardView root; the constructor stores
 * the three views and getRoot returns the card.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.ak41.videodownloader.widget.LiveWebview;

public final class WebviewCardBinding implements ViewBinding {
    @NonNull
    public final FrameLayout webviewContainer;
    @NonNull
    public final CardView rootCard;
    @NonNull
    public final LiveWebview webView;

    public WebviewCardBinding(
            @NonNull CardView rootCard,
            @NonNull FrameLayout webviewContainer,
            @NonNull LiveWebview webView
    ) {
        this.rootCard = rootCard;
        this.webviewContainer = webviewContainer;
        this.webView = webView;
    }

    /**
     * The CardView is returned rather than webviewContainer, so attaching the binding places the
     * whole card.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootCard;
    }
}
