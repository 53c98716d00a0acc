package app.thumbnail;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.request.i_2;
import c.d.a.n.h;
import c.d.a.n.m_2;

public class ThumbnailRequestManager extends i_2 {

    public ThumbnailRequestManager(@NonNull c.d.a.c_2 glide, @NonNull h lifecycle,
                                     @NonNull m_2 treeNode,
                                     @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    @NonNull
    @CheckResult
    public c.d.a.h l() {
        return (ThumbnailRequestBuilder<Drawable>) j(Drawable.class);
    }

    @Override
    @CheckResult
    @NonNull
    public c.d.a.h m() {
        return (ThumbnailRequestBuilder<c.d.a.m.v.h.c_2>) j(c.d.a.m.v.h.c_2.class).a(i_2.r);
    }

    @Override
    @CheckResult
    @NonNull
    public c.d.a.h j(@NonNull Class cls) {
        return new ThumbnailRequestBuilder<>(this.f, this, cls, this.g_2);
    }

    @Override
    @CheckResult
    @NonNull
    public c.d.a.h k() {
        return (ThumbnailRequestBuilder) super.k();
    }

    @Override
    @CheckResult
    @NonNull
    public c.d.a.h o(@Nullable Object model) {
        c.d.a.h builder = (ThumbnailRequestBuilder<Drawable>) l();
        builder.K = model;
        builder.N = true;
        return builder;
    }

    @Override
    public void r(@NonNull c.d.a.q.e toApply) {
        if (toApply instanceof ThumbnailRequestOptions) {
            super.r(toApply);
        } else {
            super.r(new ThumbnailRequestOptions().applyOptions(toApply));
        }
    }
}
