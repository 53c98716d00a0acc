/*
 * Ad listener tied to a banner's container view: it hides the container when a banner fails to
 * load and makes it visible once an ad arrives, so the banner space appears only after a
 * successful load.
 */
package app.ads;

import android.view.View;
import android.view.ViewGroup;

import app.media.util.VideoUtilsKt;
import app.util2.StringHelper;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import kotlin.jvm.internal.Intrinsics;

public final class BannerAdListener extends AdListener {
    public final ViewGroup container;

    public BannerAdListener(ViewGroup container) {
        this.container = container;
    }


    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        Intrinsics.checkNotNullParameter(adError, "p0");
        VideoUtilsKt.gone(container);
        String message = "load banner failed : " + adError.getMessage();

        StackTraceElement item = new Throwable().getStackTrace()[1];

    }

    @Override
    public void onAdLoaded() {
        // Visibility is restored here because a failed load may have hidden the same container
        // earlier.
        container.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdClicked() {
        StackTraceElement item = StringHelper.currentStackTrace()[1];

    }
}
