package app.ads;

import android.view.View;
import android.view.ViewGroup;

import app.media.util.VideoUtilsKt;
import app.util2.StringHelper;
import c.g.b.c.a.c_2;
import c.g.b.c.a.m_2;
import l.u.c.j_2;

public final class BannerAdListener extends c_2 {
    public final ViewGroup container;

    public BannerAdListener(ViewGroup container) {
        this.container = container;
    }


    @Override
    public void c(m_2 adError) {
        j_2.e((Object)adError, "p0");
        VideoUtilsKt.makeGone(container);
        String message = "load banner failed : " + adError.c();

        StackTraceElement item = new Throwable().getStackTrace()[1];

    }

    @Override
    public void e() {
        container.setVisibility(View.VISIBLE);
    }

    @Override
    public void l0() {
        StackTraceElement item = StringHelper.currentStackTrace()[1];

    }
}
