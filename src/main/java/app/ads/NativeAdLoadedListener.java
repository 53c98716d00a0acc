/*
 * Receives a loaded native ad, binds it to the NativeAdLayout, makes that layout visible and then
 * runs an optional callback.
 */
package app.ads;

import app.media.util.VideoUtilsKt;
import app.ui.nativead.NativeAdLayout;
import kotlin.jvm.internal.Intrinsics;

public final class NativeAdLoadedListener implements com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener {
    public final NativeAdLayout adView;
    /**
     * This callback is optional; when it is null, nothing else runs after the ad is shown.
     */
    public final kotlin.jvm.functions.Function0 onLoaded;

    @Override
    public final void onNativeAdLoaded(com.google.android.gms.ads.nativead.NativeAd nativeAd) {
        Intrinsics.checkNotNullExpressionValue(nativeAd, "nativeAd");
        this.adView.setNativeAd(nativeAd);
        VideoUtilsKt.visible(this.adView);
        // Runs after the ad is bound and visible, so the callback sees a populated layout.
        if (this.onLoaded != null)
            this.onLoaded.invoke();
    }

    public NativeAdLoadedListener(NativeAdLayout adView, kotlin.jvm.functions.Function0 onLoaded) {
        this.adView = adView;
        this.onLoaded = onLoaded;
    }
}
