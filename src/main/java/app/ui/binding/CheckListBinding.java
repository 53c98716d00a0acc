/*
 * Holds fixed references to the views of one inflated layout rooted at a ConstraintLayout: a check
 * box, a frame, an icon, a nested RecyclerView and a text label. A caller finds the views itself,
 * passes them in, and then reads the public final fields to fill content or attach listeners. It
 * does no lookup or checking of its own.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class CheckListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView label;

  /**
   * Arguments go to fields by role rather than by name: imageExpand becomes frame, imageView
   * becomes icon, recyclerPlaylistDetail becomes list and playListName becomes label.
   */
  public CheckListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox checkbox, @NonNull FrameLayout imageExpand,
      @NonNull AppCompatImageView imageView, @NonNull RecyclerView recyclerPlaylistDetail,
      @NonNull TextView playListName, @NonNull TextView textView) {
    this.rootView = rootView;
    this.checkBox = checkbox;
    this.frame = imageExpand;
    this.icon = imageView;
    this.list = recyclerPlaylistDetail;
    this.label = playListName;
  }

  /**
   * Returns the ConstraintLayout passed in, which is the view a host attaches to show this layout.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
