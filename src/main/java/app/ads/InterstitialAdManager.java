package app.ads;

import android.content.Context;

import app.util2.StringHelper;
import c.g.b.c.a.f;
import c.g.b.c.a.m_2;
import c.g.b.c.a.z.a;
import c.g.b.c.a.z.b;
import l.u.c.j_2;

import com.ak41.videodownloader.R;

public final class InterstitialAdManager {

    public a interstitialAd;

    public static InterstitialAdManager instance;
    public static final InterstitialAdManagerCompanion companion = new InterstitialAdManagerCompanion(null);

    public final void loadAd(Context context) {
        j_2.e(context, "context");
        if (this.interstitialAd != null) return;
        f.a builder = new f.a();
        f adRequest = new f(builder);

        String id = context.getString(R.string.ad_inter_id);
        j_2.d(id, "context.getString(R.string.ad_inter_id)");
        a.a(context, id, adRequest, new b() {
            @Override
            public void a(m_2 adError) {
                j_2.e((Object)adError, "adError");
                InterstitialAdManager.this.interstitialAd = null;
                String it = StringHelper.newBuilderFrom("on load inter ad error : ").append(adError.c()).toString();

                StackTraceElement item = new Throwable().getStackTrace()[1];

            }

            @Override
            public void b(Object loaded) {
                a ad = (a) loaded;
                j_2.e((Object)ad, "interstitialAd");
                InterstitialAdManager.this.interstitialAd = ad;
                StackTraceElement item = StringHelper.currentStackTrace()[1];

            }
        });
    }

    public static final class InterstitialAdManagerCompanion {

        public InterstitialAdManagerCompanion() {
        }

        public InterstitialAdManagerCompanion(l.u.c.f marker) {
        }

    }
}
