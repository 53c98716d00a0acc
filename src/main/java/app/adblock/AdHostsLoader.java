package app.adblock;

import android.content.Context;

import c.l.e.a.c.m_2;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

import l.n_2;
import l.r.d;
import l.r.j.a.e;
import l.r.j.a.i_2;
import l.u.b.p;
import l.u.c.j_2;

@e(c = "com.ak41.videodownloader.module.adblock.AdBlockerWebView$Companion$createInstance$1", f = "AdBlockerWebView.kt", l = {}, m = "invokeSuspend")
public final class AdHostsLoader extends i_2 implements p {
    public final Context $context;

    public AdHostsLoader(Context context, d dVar) {
        super(2, dVar);
        this.$context = context;
    }

    @Override
    public final d<n_2> create(Object obj, d<?> completion) {
        j_2.e(completion, "completion");
        return (d<n_2>) (d) new AdHostsLoader(this.$context, completion);
    }

    @Override // l.u.b.p
    public final Object invoke(Object obj, Object obj2) {
        d<? super n_2> completion = (d) obj2;
        j_2.e(completion, "completion");
        AdHostsLoader adHostsLoader = new AdHostsLoader(this.$context, completion);
        n_2 unit = n_2.a;
        adHostsLoader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            l.r.i.a suspended = l.r.i.a.COROUTINE_SUSPENDED;
            m_2.U0(obj);
            AdBlocker adBlocker = AdBlocker.instance;
            j_2.c(adBlocker);
            InputStream open = this.$context.getAssets().open("hosts");
            j_2.d(open, "context.assets.open(AD_HOSTS_FILE)");
            InputStreamReader inputStreamReader = new InputStreamReader(open);
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
            while (true) {
                String readLine = bufferedReader.readLine();
                if (readLine == null) {
                    break;
                }
                adBlocker.blockedHosts.add(readLine);
            }
            bufferedReader.close();
            inputStreamReader.close();
            open.close();
            AdBlocker adBlocker2 = AdBlocker.instance;
            j_2.c(adBlocker2);
            adBlocker2.loaded = true;
            return n_2.a;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
