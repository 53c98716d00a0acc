/*
 * Loads and caches a single interstitial ad. loadAd builds a default request for the unit id taken
 * from a string resource. On success it stores the ad in interstitialAd, and on failure it leaves
 * the field null. InterstitialAdCallback clears the field after a show ends, so the next loadAd
 * call fetches a fresh ad.
 */
package app.ads;

import android.content.Context;

import app.util2.StringHelper;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import kotlin.jvm.internal.Intrinsics;

import com.ak41.videodownloader.R;

public final class InterstitialAdManager {

    /**
     * Holds the cached ad, or null when none is ready; while it is non-null, loadAd starts no new
     * request.
     */
    public InterstitialAd interstitialAd;

    public static InterstitialAdManager instance;
    public static final InterstitialAdManagerCompanion Companion = new InterstitialAdManagerCompanion(null);

    public final void loadAd(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Skip when an ad is already cached. The field stays null while a request is in flight, so
        // two quick calls can each start a load.
        if (this.interstitialAd != null) return;
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = builder.build();

        String id = context.getString(R.string.ad_inter_id);
        Intrinsics.checkNotNullExpressionValue(id, "context.getString(R.string.ad_inter_id)");
        InterstitialAd.load(context, id, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                Intrinsics.checkNotNullParameter(adError, "adError");
                // Reset to null so a later loadAd call tries again.
                InterstitialAdManager.this.interstitialAd = null;
                String it = StringHelper.newBuilderFrom("on load inter ad error : ").append(adError.getMessage()).toString();

                StackTraceElement item = new Throwable().getStackTrace()[1];

            }

            @Override
            public void onAdLoaded(InterstitialAd ad) {
                Intrinsics.checkNotNullParameter(ad, "interstitialAd");
                // The ad stays cached until something sets the field back to null, as
                // InterstitialAdCallback does once a show ends.
                InterstitialAdManager.this.interstitialAd = ad;
                StackTraceElement item = StringHelper.currentStackTrace()[1];

            }
        });
    }

    public static final class InterstitialAdManagerCompanion {

        public InterstitialAdManagerCompanion() {
        }

        public InterstitialAdManagerCompanion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        }

    }
}
