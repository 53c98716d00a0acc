/*
 * Binds a RelativeLayout row with an icon, a title and a subtitle. Each argument is stored in the
 * field of the same name, so callers can set the image and both texts directly.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

public final class RelativeLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  /**
   * Unlike the other bindings here, the constructor parameters match the field names one for one,
   * so nothing is renamed.
   */
  public RelativeLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView icon, @NonNull TextView title, @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.icon = icon;
    this.title = title;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
