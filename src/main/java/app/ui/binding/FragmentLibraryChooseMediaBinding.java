/*
 * Holds typed references to views of the choose-media library layout. The static inflate method
 * builds the layout, optionally adds it to a parent, looks up child views by id and passes them to
 * the constructor, which keeps the root, the close-ad button, the native ad view and the library
 * parent view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ak41.videodownloader.R;
import com.ak41.videodownloader.module.ad_and_settings.native_ad.NativeAdMax;
import com.ak41.videodownloader.ui.wraplibrary.library.view.ViewParentLibrary;

public final class FragmentLibraryChooseMediaBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final NativeAdMax nativeAd;

  @NonNull
  public final ViewParentLibrary parentView;

  public FragmentLibraryChooseMediaBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat adBase, @NonNull ConstraintLayout adPlaceStartLowOne,
      @NonNull AppCompatImageView appLogo, @NonNull AppCompatImageView btnCloseAd,
      @NonNull AppCompatImageView btnExpandAd, @NonNull NativeAdMax nativeAd,
      @NonNull TextView textAppDescribe, @NonNull ViewParentLibrary parentView) {
    this.rootView = rootView;
    // The icon field refers to the close-ad button; the logo, description and other ad views
    // passed in are not kept.
    this.icon = btnCloseAd;
    this.nativeAd = nativeAd;
    this.parentView = parentView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLibraryChooseMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding the view by hand keeps root as the layout itself; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_library_choose_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The cast requires the layout's root element to be a LinearLayoutCompat.
    return new FragmentLibraryChooseMediaBinding((LinearLayoutCompat) root, root.findViewById(R.id.adBase),
        root.findViewById(R.id.adPlaceStartLowOne), root.findViewById(R.id.appLogo),
        root.findViewById(R.id.btnCloseAd), root.findViewById(R.id.btnExpandAd),
        root.findViewById(R.id.nativeAd), root.findViewById(R.id.textAppDescribe),
        root.findViewById(R.id.parentView));
  }
}
