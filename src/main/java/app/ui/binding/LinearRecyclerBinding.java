/*
 * Binds a LinearLayoutCompat strip with two image buttons around a RecyclerView. Callers can set
 * click handlers on the buttons and attach an adapter to the list through the fields. Nothing is
 * looked up or changed after construction.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class LinearRecyclerBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView iconOne;

  @NonNull
  public final AppCompatImageView iconTwo;

  @NonNull
  public final RecyclerView list;

  /**
   * iconOne is the left button and iconTwo the right one, taken from the arguments named for those
   * sides. list is the suggestion RecyclerView.
   */
  public LinearRecyclerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView btnLeftSuggestKeyword,
      @NonNull AppCompatImageView btnRightSuggestKeyword,
      @NonNull RecyclerView recyclerListSuggestKey) {
    this.rootView = rootView;
    this.iconOne = btnLeftSuggestKeyword;
    this.iconTwo = btnRightSuggestKeyword;
    this.list = recyclerListSuggestKey;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
