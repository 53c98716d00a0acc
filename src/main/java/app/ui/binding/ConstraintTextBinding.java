/*
 * Keeps one image view and three text views from a layout rooted at a ConstraintLayout, so callers
 * can set the icon and fill three lines of text without searching the hierarchy. Every reference
 * is set once in the constructor and stays fixed after that.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ConstraintTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TextView titleOne;

  @NonNull
  public final TextView titleTwo;

  @NonNull
  public final TextView titleThree;

  /**
   * The callers decide which views fill which roles. icon is taken from btnVideoDetailDownload.
   * titleOne, titleTwo and titleThree are taken from the describe, size and speed text views, in
   * that order.
   */
  public ConstraintTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnVideoDetailBack,
      @NonNull AppCompatImageView btnVideoDetailDownload,
      @NonNull AppCompatImageView btnVideoDetailPlay,
      @NonNull AppCompatImageView btnVideoDetailShare, @NonNull TextView tvVideoDetailDescribe,
      @NonNull TextView tvVideoDetailSizeShow, @NonNull TextView tvVideoDetailSpeedShow,
      @NonNull TextView tvVideoDownloaded) {
    this.rootView = rootView;
    this.icon = btnVideoDetailDownload;
    this.titleOne = tvVideoDetailDescribe;
    this.titleTwo = tvVideoDetailSizeShow;
    this.titleThree = tvVideoDetailSpeedShow;
  }

  /**
   * Returns the root ConstraintLayout, not one of the child views held in the fields.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
