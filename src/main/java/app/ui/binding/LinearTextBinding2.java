/*
 * Binds a LinearLayoutCompat that shows an icon with a title and a subtitle. Callers pass in views
 * they have already found, then use the fields to set the image and the two lines of text.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

public final class LinearTextBinding2 implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  /**
   * tv3 becomes title and tv4 becomes subtitle. The panel argument is the second of two layouts
   * passed in, and getRoot returns rootView.
   */
  public LinearTextBinding2(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat panel, @NonNull AppCompatImageView imageView,
      @NonNull TextView tv3, @NonNull TextView tv4) {
    this.rootView = rootView;
    this.icon = imageView;
    this.title = tv3;
    this.subtitle = tv4;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
