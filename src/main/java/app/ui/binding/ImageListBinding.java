/*
 * Binds a layout rooted at a LinearLayoutCompat that holds three icons, a RecyclerView and a text
 * label. The caller passes in views it has already found, and the fields give direct access to
 * them afterwards. Nothing here inflates or checks the views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ImageListBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatImageView iconTwo;

  @NonNull
  public final AppCompatImageView iconThree;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView label;

  /**
   * The three icons are filled in the order imageProgess, iconPlaylist, iconPlaylistMain. label is
   * taken from textView2, the last text argument.
   */
  public ImageListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout playListItem, @NonNull AppCompatImageView imageProgess,
      @NonNull AppCompatImageView iconPlaylist, @NonNull AppCompatImageView iconPlaylistMain,
      @NonNull RecyclerView list, @NonNull TextView textView, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.icon = imageProgess;
    this.iconTwo = iconPlaylist;
    this.iconThree = iconPlaylistMain;
    this.list = list;
    this.label = textView2;
  }

  /**
   * Returns the outer LinearLayoutCompat that the caller places on screen.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
