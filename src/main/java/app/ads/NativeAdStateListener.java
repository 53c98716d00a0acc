/*
 * Ad listener that reports a native ad load failure back to NativeAdViewModel. It posts an error
 * ResourceData carrying the error message to the view model's live data, and it clears the loading
 * flag so a later loadAd call can run.
 */
package app.ads;

import androidx.lifecycle.MutableLiveData;

import app.resource.ResourceData;
import app.util2.StringHelper;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import kotlin.jvm.internal.Intrinsics;

public final class NativeAdStateListener extends AdListener {
    public final NativeAdViewModel viewModel;

    public NativeAdStateListener(NativeAdViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onAdClosed() {
        StackTraceElement item = StringHelper.currentStackTrace()[1];

    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        Intrinsics.checkNotNullParameter(adError, "adError");
        String msg = adError.getMessage() + adError.getCode() + adError.getCause();

        StackTraceElement item = new Throwable().getStackTrace()[1];

        MutableLiveData<ResourceData<com.google.android.gms.ads.nativead.NativeAd>> liveData = this.viewModel.nativeAdLiveData;
        ResourceData.ResourceDataCompanion company = ResourceData.companion;
        String temp = adError.getMessage();
        Intrinsics.checkNotNullExpressionValue(temp, "adError.message");
        // postValue may be called from any thread and delivers to observers on the main thread;
        // the error value has null data and no throwable.
        liveData.postValue(company.error(null, temp, null));

        // Without this reset, NativeAdViewModel.loadAd would ignore every later call after a
        // failure.
        this.viewModel.loading = false;
    }

    @Override
    public void onAdClicked() {
        StackTraceElement item = StringHelper.currentStackTrace()[1];

    }
}
