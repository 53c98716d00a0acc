package app.ads;

import app.media.util.VideoUtilsKt;
import app.ui.nativead.NativeAdLayout;
import l.u.c.j_2;

public final class NativeAdLoadedListener implements c.g.b.c.a.b0.b.c_2 {
    public final NativeAdLayout adView;
    public final l.u.b.a onLoaded;

    @Override
    public final void a(c.g.b.c.a.b0.b nativeAd) {
        j_2.d(nativeAd, "nativeAd");
        this.adView.setNativeAd(nativeAd);
        VideoUtilsKt.setVisible(this.adView);
        if (this.onLoaded != null)
            this.onLoaded.invoke();
    }

    public NativeAdLoadedListener(NativeAdLayout adView, l.u.b.a onLoaded) {
        this.adView = adView;
        this.onLoaded = onLoaded;
    }
}
