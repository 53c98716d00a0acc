package app.ads.lib.core.manager.interstitial;

import android.app.Activity;

import app.ads.InterstitialAdCallback;
import app.ads.InterstitialAdManager;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import kotlin.jvm.functions.Function0;

public final class AdsHelper {
    private static AdsHelper instance;

    public static AdsHelper getInstance() {
        if (instance == null) {
            instance = new AdsHelper();
        }
        return instance;
    }

    public final void showInterstitial(Activity activity, Function0 action) {
        InterstitialAdManager manager = InterstitialAdManager.instance;
        InterstitialAd ad = manager != null ? manager.interstitialAd : null;
        if (ad == null) {
            action.invoke();
            return;
        }
        ad.setFullScreenContentCallback(new InterstitialAdCallback(manager, action, activity));
        ad.show(activity);
    }
}
