/*
 * Wraps a small native ad view and a FrameLayout frame, both under a FrameLayout root; the
 * constructor stores the three views and getRoot returns the outer root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ak41.videodownloader.module.ad_and_settings.native_ad.NativeAdSmall;

public final class NativeAdSmallBinding implements ViewBinding {
    @NonNull
    public final FrameLayout adFrame;
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final NativeAdSmall smallNativeAd;

    /**
     * rootLayout and adFrame are both FrameLayouts, so position decides which is which: the root
     * comes first and adFrame comes last.
     */
    public NativeAdSmallBinding(
            @NonNull FrameLayout rootLayout,
            @NonNull NativeAdSmall smallNativeAd,
            @NonNull FrameLayout adFrame
    ) {
        this.rootLayout = rootLayout;
        this.smallNativeAd = smallNativeAd;
        this.adFrame = adFrame;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
