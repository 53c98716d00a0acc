/*
 * Receives a loaded native ad and posts it as a success ResourceData to NativeAdViewModel's live
 * data.
 */
package app.ads;

import app.resource.ResourceData;
import kotlin.jvm.internal.Intrinsics;

public final class NativeAdSuccessListener implements com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener {
    public final NativeAdViewModel viewModel;

    @Override
    public final void onNativeAdLoaded(com.google.android.gms.ads.nativead.NativeAd ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        // Leaves loading true after a success, so NativeAdViewModel.loadAd requests no further ad
        // until the flag is reset.
        this.viewModel.loading = true;
        this.viewModel.nativeAdLiveData.postValue(ResourceData.companion.success(ad));
        StackTraceElement item = new Throwable().getStackTrace()[1];
    }

    public NativeAdSuccessListener(NativeAdViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
