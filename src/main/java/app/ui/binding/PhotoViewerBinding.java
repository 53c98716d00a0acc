/*
 * Holds the views of a photo viewer layout: a zoomable PhotoView, two image views and a caption
 * text under a ConstraintLayout root. The constructor stores the root, the caption, both images
 * and the PhotoView in final fields, and getRoot returns the root ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ak41.videodownloader.widget.BaseStatusBar;
import com.github.chrisbanes.photoview.PhotoView;

public final class PhotoViewerBinding implements ViewBinding {
    @NonNull
    public final TextView captionText;
    @NonNull
    public final AppCompatImageView firstImage;
    @NonNull
    public final PhotoView photoView;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatImageView secondImage;

    /**
     * rootLayout and innerLayout are both ConstraintLayouts, and firstImage and secondImage are
     * both image views, so only position decides which view lands in which field.
     */
    public PhotoViewerBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull LinearLayoutCompat extraLayout,
            @NonNull ConstraintLayout innerLayout,
            @NonNull AppCompatImageView firstImage,
            @NonNull AppCompatImageView secondImage,
            @NonNull PhotoView photoView,
            @NonNull BaseStatusBar statusBar,
            @NonNull TextView captionText
    ) {
        this.rootLayout = rootLayout;
        this.captionText = captionText;
        this.firstImage = firstImage;
        this.photoView = photoView;
        this.secondImage = secondImage;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
