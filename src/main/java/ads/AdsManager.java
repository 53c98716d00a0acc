package ads;

import android.content.Context;
import android.widget.FrameLayout;

import app.ads.BannerAdListener;
import app.ads.NativeAdLoadedListener;
import com.ak41.videodownloader.module.ad_and_settings.native_ad.NativeAdSmall;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import kotlin.Unit;

import com.ak41.videodownloader.R;

public final class AdsManager {
    private static AdsManager instance;

    public static AdsManager getInstance() {
        if (instance == null) {
            instance = new AdsManager();
        }
        return instance;
    }

    public final void loadAll(Context context, FrameLayout frame) {
        NativeAdSmall adView = new NativeAdSmall(context, null);
        AdLoader adLoader = new AdLoader.Builder(context, context.getString(R.string.ad_native_id))
                .forNativeAd(new NativeAdLoadedListener(adView, () -> {
                    frame.removeAllViews();
                    frame.addView(adView);
                    return Unit.INSTANCE;
                }))
                .withAdListener(new BannerAdListener(frame))
                .withNativeAdOptions(new NativeAdOptions.Builder().build())
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }
}
