package app.ads;

import app.resource.ResourceData;
import l.u.c.j_2;

public final class NativeAdSuccessListener implements c.g.b.c.a.b0.b.c_2 {
    public final NativeAdViewModel viewModel;

    @Override
    public final void a(c.g.b.c.a.b0.b ad) {
        j_2.e((Object) ad, "ad");
        this.viewModel.loading = true;
        this.viewModel.nativeAdLiveData.postValue(ResourceData.companion.success(ad));
        StackTraceElement item = new Throwable().getStackTrace()[1];
    }

    public NativeAdSuccessListener(NativeAdViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
