package app.ads;

import android.content.Context;

import app.ui.nativead.NativeAdLayout;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import kotlin.jvm.internal.Intrinsics;

import com.ak41.videodownloader.R;

public final class NativeAdManager {

    public static NativeAdManager instance;
    public static final NativeAdManagerCompanion Companion = new NativeAdManagerCompanion();

    public final void loadNativeAd(Context context, NativeAdLayout adView) {
        Intrinsics.checkNotNullParameter(context, "context");
        AdLoader adLoader = new AdLoader.Builder(context, context.getString(R.string.ad_native_id))
                .forNativeAd(new NativeAdLoadedListener(adView, null))
                .withAdListener(new NativeAdErrorListener(adView))
                .withNativeAdOptions(new NativeAdOptions.Builder().build())
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    public static final class NativeAdManagerCompanion {

        public final NativeAdManager getInstance() {
            if (instance == null) {
                instance = new NativeAdManager();
            }
            return instance;
        }
    }
}
