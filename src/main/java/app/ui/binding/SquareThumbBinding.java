/*
 * Holds direct references to the views of one layout: a frame that contains a square thumbnail
 * view and three plain image views. The constructor only stores the views it is given, and getRoot
 * hands back the frame as the layout's root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.ak41.videodownloader.widget.SquareImageView;

public final class SquareThumbBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView leftImage;
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final AppCompatImageView rightImage;
    @NonNull
    public final SquareImageView thumbnail;
    @NonNull
    public final AppCompatImageView overlayIcon;

    /**
     * Three parameters share the type AppCompatImageView, so passing them in the wrong order still
     * compiles but binds the wrong views.
     */
    public SquareThumbBinding(
            @NonNull FrameLayout rootLayout,
            @NonNull AppCompatImageView leftImage,
            @NonNull AppCompatImageView rightImage,
            @NonNull SquareImageView thumbnail,
            @NonNull AppCompatImageView overlayIcon
   ) {
        this.rootLayout = rootLayout;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.thumbnail = thumbnail;
        this.overlayIcon = overlayIcon;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the frame passed as rootLayout, so callers attach or display the whole layout
        // through it.
        return rootLayout;
    }
}
