/*
 * Binds a LinearLayoutCompat screen section that combines an embedded native-ad view with an icon,
 * a RecyclerView of recent entries and a text view. Callers reach the ad view through nativeAd to
 * load or show content, and fill the list through list. The references are fixed once built.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ak41.videodownloader.module.ad_and_settings.native_ad.NativeAdSmall;

public final class NativeAdSmallBinding2 implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final NativeAdSmall nativeAd;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView text;

  /**
   * The included ad view becomes nativeAd, and listRecentSearch becomes list.
   * recentSearchPlaceholder is a separate layout from rootView, and getRoot always returns
   * rootView.
   */
  public NativeAdSmallBinding2(@NonNull LinearLayoutCompat rootView,
      @NonNull NativeAdSmall included, @NonNull LinearLayoutCompat recentSearchPlaceholder,
      @NonNull AppCompatImageView imageView, @NonNull RecyclerView listRecentSearch,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.nativeAd = included;
    this.icon = imageView;
    this.list = listRecentSearch;
    this.text = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
