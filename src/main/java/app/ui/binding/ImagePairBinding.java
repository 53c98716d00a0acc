/*
 * Holds two image views, left and right, inside a FrameLayout root; the constructor stores the
 * three views and getRoot returns the FrameLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

public final class ImagePairBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView leftImage;
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final AppCompatImageView rightImage;

    /**
     * leftImage and rightImage share a type, so the caller must pass them in this order.
     */
    public ImagePairBinding(
            @NonNull FrameLayout rootLayout,
            @NonNull AppCompatImageView leftImage,
            @NonNull AppCompatImageView rightImage
    ) {
        this.rootLayout = rootLayout;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
