/*
 * Full-screen callback for an interstitial that shares state with InterstitialAdManager. After the
 * ad is dismissed or fails to show, it clears the manager's cached ad, runs the caller's dismissal
 * action, and asks the manager to load the next ad with the stored activity.
 */
package app.ads;

import android.app.Activity;

import app.util2.StringHelper;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class InterstitialAdCallback extends FullScreenContentCallback {
    public final InterstitialAdManager manager;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final Activity activity;

    public InterstitialAdCallback(InterstitialAdManager manager, kotlin.jvm.functions.Function0 onDismiss, Activity activity) {
        this.manager = manager;
        this.onDismiss = onDismiss;
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        StackTraceElement item = StringHelper.currentStackTrace()[1];

        // Clear the cached ad first because loadAd returns early while interstitialAd is non-null.
        // Without this step, the reload two lines below would do nothing and the spent ad would
        // stay cached.
        this.manager.interstitialAd = null;
        this.onDismiss.invoke();
        this.manager.loadAd(this.activity);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
        // Uses the same order as on dismissal, so the caller's flow continues even when the ad
        // could not be shown.
        this.manager.interstitialAd = null;
        this.onDismiss.invoke();
        this.manager.loadAd(this.activity);
        StackTraceElement item = new Throwable().getStackTrace()[1];

    }

    @Override
    public void onAdShowedFullScreenContent() {
        StackTraceElement item = StringHelper.currentStackTrace()[1];

    }
}
