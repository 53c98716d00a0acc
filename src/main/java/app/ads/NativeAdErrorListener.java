package app.ads;

import app.media.util.VideoUtilsKt;
import app.ui.nativead.NativeAdLayout;
import app.util2.StringHelper;
import c.g.b.c.a.c_2;
import c.g.b.c.a.m_2;
import c.g.d.k.e.k.g0;
import c.g.d.k.e.k.t;
import l.u.c.j_2;

import java.util.Objects;

public final class NativeAdErrorListener extends c_2 {
    public final NativeAdLayout adView;

    public NativeAdErrorListener(NativeAdLayout adView) {
        this.adView = adView;
    }

    @Override
    public void c(m_2 adError) {
        j_2.e((Object)adError, "p0");
        String message = "load native ad failed : code = " + adError;
        StackTraceElement item = new Throwable().getStackTrace()[1];

        // Writes the failure to the crash log of the default Firebase app.
        c.g.d.c_2 firebaseApp = c.g.d.c_2.b();
        firebaseApp.a();
        c.g.d.k.d crashlytics = firebaseApp.d_4.a(c.g.d.k.d.class);
        Objects.requireNonNull(crashlytics, "FirebaseCrashlytics component is not present.");
        String logMessage = "load native ad failed : code = " + adError;
        g0 core = crashlytics.a;
        Objects.requireNonNull(core);
        long elapsed = System.currentTimeMillis() - core.d;
        t controller = core.g;
        controller.e_3.b(new c.g.d.k.e.k.m_2(controller, elapsed, logMessage));
        VideoUtilsKt.makeGone(this.adView);
    }

    @Override
    public void l0() {
        StackTraceElement item = StringHelper.currentStackTrace()[1];

    }
}
