/*
 * Ad listener for a native ad view. On a failed load it writes the error text to the Crashlytics
 * log and then hides the view.
 */
package app.ads;

import app.media.util.VideoUtilsKt;
import app.ui.nativead.NativeAdLayout;
import app.util2.StringHelper;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class NativeAdErrorListener extends AdListener {
    public final NativeAdLayout adView;

    public NativeAdErrorListener(NativeAdLayout adView) {
        this.adView = adView;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        Intrinsics.checkNotNullParameter(adError, "p0");
        String message = "load native ad failed : code = " + adError;
        StackTraceElement item = new Throwable().getStackTrace()[1];

        // Writes the failure to the crash log of the default Firebase app.
        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
        // The string concatenation embeds the LoadAdError's full string form, not only its code,
        // despite the label.
        String logMessage = "load native ad failed : code = " + adError;
        crashlytics.log(logMessage);
        VideoUtilsKt.gone(this.adView);
    }

    @Override
    public void onAdClicked() {
        StackTraceElement item = StringHelper.currentStackTrace()[1];

    }
}
