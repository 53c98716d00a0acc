package app.ads;

import android.app.Activity;

import app.util2.StringHelper;
import c.g.b.c.a.l_2;

public final class InterstitialAdCallback extends l_2 {
    public final InterstitialAdManager manager;
    public final l.u.b.a onDismiss;
    public final Activity activity;

    public InterstitialAdCallback(InterstitialAdManager manager, l.u.b.a onDismiss, Activity activity) {
        this.manager = manager;
        this.onDismiss = onDismiss;
        this.activity = activity;
    }

    @Override
    public void a() {
        StackTraceElement item = StringHelper.currentStackTrace()[1];

        this.manager.interstitialAd = null;
        this.onDismiss.invoke();
        this.manager.loadAd(this.activity);
    }

    @Override
    public void b(c.g.b.c.a.a adError) {
        this.onDismiss.invoke();
        StackTraceElement item = new Throwable().getStackTrace()[1];

    }

    @Override
    public void c() {
        StackTraceElement item = StringHelper.currentStackTrace()[1];

    }
}
