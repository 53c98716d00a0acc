/*
 * Binds the LinearLayoutCompat that makes up a video list screen, with five image buttons, a frame
 * around one of them, a RecyclerView of videos and a text view. Callers attach listeners and an
 * adapter through the fields. No lookup or validation happens here.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerListBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final AppCompatImageView imageOne;

  @NonNull
  public final AppCompatImageView imageTwo;

  @NonNull
  public final AppCompatImageView imageThree;

  @NonNull
  public final AppCompatImageView imageFour;

  @NonNull
  public final AppCompatImageView imageFive;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView text;

  /**
   * The buttons are stored as imageOne to imageFive in the order clear-all, download, history,
   * more-video, private. frame is the wrapper frameBtnClearAll, text comes from textView1, and
   * panelSearch and textView are separate from rootView.
   */
  public RecyclerListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat panelSearch, @NonNull FrameLayout frameBtnClearAll,
      @NonNull AppCompatImageView btnClearAll, @NonNull AppCompatImageView btnDownload,
      @NonNull AppCompatImageView btnHistory, @NonNull AppCompatImageView btnMoreVideo,
      @NonNull AppCompatImageView btnPrivate, @NonNull RecyclerView listVideo,
      @NonNull TextView textView, @NonNull TextView textView1) {
    this.rootView = rootView;
    this.frame = frameBtnClearAll;
    this.imageOne = btnClearAll;
    this.imageTwo = btnDownload;
    this.imageThree = btnHistory;
    this.imageFour = btnMoreVideo;
    this.imageFive = btnPrivate;
    this.list = listVideo;
    this.text = textView1;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
