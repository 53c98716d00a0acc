package app.ads;

import androidx.lifecycle.MutableLiveData;

import app.resource.ResourceData;
import app.util2.StringHelper;
import c.g.b.c.a.c_2;
import c.g.b.c.a.m_2;
import l.u.c.j_2;

public final class NativeAdStateListener extends c_2 {
    public final NativeAdViewModel viewModel;

    public NativeAdStateListener(NativeAdViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void b() {
        StackTraceElement item = StringHelper.currentStackTrace()[1];

    }

    @Override
    public void c(m_2 adError) {
        j_2.e((Object)adError, "adError");
        String msg = adError.b + adError.a + adError.d;

        StackTraceElement item = new Throwable().getStackTrace()[1];

        MutableLiveData<ResourceData<c.g.b.c.a.b0.b>> liveData = this.viewModel.nativeAdLiveData;
        ResourceData.ResourceDataCompanion company = ResourceData.companion;
        String temp = adError.b;
        j_2.d(temp, "adError.message");
        liveData.postValue(company.error(null, temp, null));

        this.viewModel.loading = false;
    }

    @Override
    public void l0() {
        StackTraceElement item = StringHelper.currentStackTrace()[1];

    }
}
