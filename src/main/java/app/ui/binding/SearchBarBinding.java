/*
 * Binds a search screen rooted at a ConstraintLayout: a card holding an ExtendedEditText, frames
 * for the clear and search icons, five image buttons, a wrapping frame, a progress bar and a
 * RecyclerView of results. Callers read the text from search, show or hide progress while results
 * load, and fill list. Each reference is fixed at construction.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ak41.videodownloader.widget.ExtendedEditText;

public final class SearchBarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final ExtendedEditText search;

  @NonNull
  public final FrameLayout frameOne;

  @NonNull
  public final FrameLayout frameTwo;

  @NonNull
  public final AppCompatImageView iconOne;

  @NonNull
  public final AppCompatImageView iconTwo;

  @NonNull
  public final AppCompatImageView iconThree;

  @NonNull
  public final AppCompatImageView iconFour;

  @NonNull
  public final AppCompatImageView iconFive;

  @NonNull
  public final FrameLayout frameThree;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView list;

  /**
   * panel is an inner ConstraintLayout that is separate from rootView. getRoot always returns
   * rootView, the outer layout.
   */
  public SearchBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout panel, @NonNull CardView cardView,
      @NonNull ExtendedEditText editText, @NonNull FrameLayout frameClearSearch,
      @NonNull FrameLayout frameIconSearch, @NonNull AppCompatImageView btnBack,
      @NonNull AppCompatImageView btnGoFacebook, @NonNull AppCompatImageView btnGoGoogle,
      @NonNull AppCompatImageView btnGoTiktok, @NonNull AppCompatImageView btnGoado,
      @NonNull FrameLayout frameParentSearchBar, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView) {
    // The fields take the button arguments in order, from btnBack to btnGoado, as iconOne to
    // iconFive. frameOne is the clear-search frame, frameTwo the search-icon frame and frameThree
    // the frame around the whole bar.
    this.rootView = rootView;
    this.card = cardView;
    this.search = editText;
    this.frameOne = frameClearSearch;
    this.frameTwo = frameIconSearch;
    this.iconOne = btnBack;
    this.iconTwo = btnGoFacebook;
    this.iconThree = btnGoGoogle;
    this.iconFour = btnGoTiktok;
    this.iconFive = btnGoado;
    this.frameThree = frameParentSearchBar;
    this.progress = progressBar;
    this.list = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
