package app.ads;

import android.content.Context;
import android.os.RemoteException;

import androidx.lifecycle.MutableLiveData;

import app.resource.ResourceData;
import app.util2.StringHelper;
import c.g.b.b.h2.l_2;
import c.g.b.c.a.t;
import ads.response.m5;
import ads.response.n1;
import ads.response.o2;
import ads.response.qg;
import l.u.c.j_2;

import com.ak41.videodownloader.R;

import java.lang.ref.WeakReference;

public final class NativeAdViewModel {

    public c.g.b.c.a.e adLoader;
    public MutableLiveData<ResourceData<c.g.b.c.a.b0.b>> nativeAdLiveData;
    public boolean loading;
    public final String adUnitId;
    public WeakReference<Context> contextRef;

    public NativeAdViewModel(WeakReference<Context> context) {
        j_2.e(context, "context");
        this.contextRef = context;
        Context current = context.get();
        String temp;
        if (current == null || (temp = current.getString(R.string.ad_native_id)) == null) {
            temp = "";
        }
        j_2.d(temp, "context.get()?.getString\u2026tring.ad_native_id) ?: \"\"");
        this.adUnitId = temp;

        this.nativeAdLiveData = new MutableLiveData<>();

        {
            if (this.contextRef.get() != null) {
                Context context_ = this.contextRef.get();
                c.g.b.c.a.e.a builder = new c.g.b.c.a.e.a(context_, this.adUnitId);

                NativeAdSuccessListener success_listener = new NativeAdSuccessListener(this);

                try {
                    builder.b.u4(new qg(success_listener));
                } catch (RemoteException e) {
                    l_2.G1("Failed to add google native ad listener", (Throwable)e);
                }

                NativeAdStateListener state_listener = new NativeAdStateListener(this);
                builder.b(state_listener);

                c.g.b.c.a.b0.c_2.a opt_builder = new c.g.b.c.a.b0.c_2.a();
                boolean requestMultipleImages = opt_builder.a;
                boolean returnUrlsForImageAssets = opt_builder.c;
                boolean shouldReturnVideoThumbnail = opt_builder.f;
                int mAdChoicesPlacement = opt_builder.e;
                t mMediaAspectRatio = opt_builder.d;
                int adLoaderAdTypes = opt_builder.b;
                {

                    try {
                        builder.b.M4(new m5(4, requestMultipleImages, -1, returnUrlsForImageAssets, mAdChoicesPlacement, mMediaAspectRatio != null ? new o2(mMediaAspectRatio) : null, shouldReturnVideoThumbnail, adLoaderAdTypes));
                    } catch (RemoteException e) {
                        l_2.G1("Failed to specify native ad options", (Throwable) e);
                    }

                    c.g.b.c.a.e temp2 = builder.a();
                    j_2.d(temp2, "AdLoader.Builder(context\u2026\n                .build()");
                    this.adLoader = temp2;

                }

            }

        }
    }


    public final void loadAd() {
        if (!this.loading) {
            this.loading = true;

            StackTraceElement item = StringHelper.currentStackTrace()[1];

            c.g.b.c.a.e temp = this.adLoader;
            if (temp == null) {
                j_2.m("mAdLoader");
                throw null;
            }
            c.g.b.c.a.f.a builder = new c.g.b.c.a.f.a();
            n1 req = new n1(builder.a, null);
            try {
                    temp.c_4.n0(temp.a.a(temp.b, req));
            } catch (RemoteException e) {
                l_2.z1("Failed to load ad.", e);
            }
        }
    }
}
