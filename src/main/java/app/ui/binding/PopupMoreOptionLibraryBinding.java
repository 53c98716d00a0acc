package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class PopupMoreOptionLibraryBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final LinearLayoutCompat lnAddToPrivate;

  @NonNull
  public final LinearLayoutCompat lnConvertAudio;

  @NonNull
  public final LinearLayoutCompat lnDelete;

  @NonNull
  public final LinearLayoutCompat lnRename;

  @NonNull
  public final LinearLayoutCompat lnShare;

  @NonNull
  public final LinearLayoutCompat lnUnlock;

  @NonNull
  public final TextView tvTitle;

  public PopupMoreOptionLibraryBinding(@NonNull CardView rootView, @NonNull AppCompatImageView ivIcon,
      @NonNull LinearLayoutCompat lnAddToPrivate, @NonNull LinearLayoutCompat lnConvertAudio,
      @NonNull LinearLayoutCompat lnDelete, @NonNull LinearLayoutCompat lnRename,
      @NonNull LinearLayoutCompat lnShare, @NonNull LinearLayoutCompat lnUnlock,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.lnAddToPrivate = lnAddToPrivate;
    this.lnConvertAudio = lnConvertAudio;
    this.lnDelete = lnDelete;
    this.lnRename = lnRename;
    this.lnShare = lnShare;
    this.lnUnlock = lnUnlock;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
