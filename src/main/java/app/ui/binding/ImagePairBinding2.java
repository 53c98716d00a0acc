/*
 * Binds a layout made of image views, where rootView is what getRoot returns and image is the
 * image view callers change. Both are set once and do not change.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

public final class ImagePairBinding2 implements ViewBinding {
  @NonNull
  public final AppCompatImageView rootView;

  @NonNull
  public final AppCompatImageView image;

  /**
   * The root and the image are separate parameters, so a caller may pass the same view for both
   * when the layout is a single image view.
   */
  public ImagePairBinding2(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
