/*
 * Binds a vertical or horizontal LinearLayoutCompat row holding an icon, an inner
 * LinearLayoutCompat container and a text label. Callers read the fields to fill the row. The
 * references are fixed at construction.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

public final class LinearContainerBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final TextView label;

  /**
   * panel is stored as container, the inner group inside rootView, and getRoot still returns the
   * outer layout.
   */
  public LinearContainerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imageView, @NonNull LinearLayoutCompat panel,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.icon = imageView;
    this.container = panel;
    this.label = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
