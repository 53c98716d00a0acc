package app.thumbnail;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import app.request.g;
import c.d.a.m.l_2;
import c.d.a.m.m_2;
import c.d.a.m.r;
import c.d.a.m.t.k_2;

public final class ThumbnailRequestOptions extends c.d.a.q.e implements Cloneable {

    @Override
    @NonNull
    public c.d.a.q.a b() {
        return (ThumbnailRequestOptions) super.b();
    }
    @CheckResult
    @NonNull
    public ThumbnailRequestOptions applyOptions(@NonNull c.d.a.q.a<?> options) {
        return (ThumbnailRequestOptions) super.a(options);
    }

    @Override
    @CheckResult
    @NonNull
    public c.d.a.q.a a(@NonNull c.d.a.q.a other) {
        return (ThumbnailRequestOptions) super.a(other);
    }

    @Override
    @CheckResult
    public Object clone() throws CloneNotSupportedException {
        return (ThumbnailRequestOptions) super.d_5();
    }

    @Override
    @CheckResult
    public c.d.a.q.a d_5() {
        return (ThumbnailRequestOptions) super.d_5();
    }

    @Override
    @CheckResult
    @NonNull
    public c.d.a.q.a q(int overrideWidth, int overrideHeight) {
        return (ThumbnailRequestOptions) super.q(overrideWidth, overrideHeight);
    }

    @Override
    @CheckResult
    @NonNull
    public c.d.a.q.a r(@DrawableRes int drawableId) {
        return (ThumbnailRequestOptions) super.r(drawableId);
    }

    @Override
    @CheckResult
    @NonNull
    public c.d.a.q.a l() {
        return (ThumbnailRequestOptions) super.l();
    }

    @Override
    @CheckResult
    @NonNull
    public c.d.a.q.a m() {
        return (ThumbnailRequestOptions) super.m();
    }

    @Override
    @CheckResult
    @NonNull
    public c.d.a.q.a y(@NonNull r transformation) {
        return (ThumbnailRequestOptions) z(transformation, true);
    }

    @Override
    @CheckResult
    @NonNull
    public c.d.a.q.a o() {
        return (ThumbnailRequestOptions) super.o();
    }

    @Override
    @CheckResult
    @NonNull
    public c.d.a.q.a h(@DrawableRes int resourceId) {
        return (ThumbnailRequestOptions) super.h(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public c.d.a.q.a g(@NonNull c.d.a.m.v.d.k_2 transformation) {
        return (ThumbnailRequestOptions) super.g(transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public c.d.a.q.a f(@NonNull k_2 strategy) {
        return (ThumbnailRequestOptions) super.f(strategy);
    }

    @Override
    @CheckResult
    @NonNull
    public c.d.a.q.a e(@NonNull Class cls) {
        return (ThumbnailRequestOptions) super.e(cls);
    }

    @Override
    @CheckResult
    @NonNull
    public c.d.a.q.a w(boolean skipMemoryCache) {
        return (ThumbnailRequestOptions) super.w(skipMemoryCache);
    }

    @Override
    @CheckResult
    @NonNull
    public c.d.a.q.a C(boolean memoryCacheable) {
        return (ThumbnailRequestOptions) super.C(memoryCacheable);
    }

    @Override
    @CheckResult
    @NonNull
    public c.d.a.q.a v(@NonNull l_2 signature) {
        return (ThumbnailRequestOptions) super.v(signature);
    }

    @Override
    @CheckResult
    @NonNull
    public c.d.a.q.a s(@NonNull g priority) {
        return (ThumbnailRequestOptions) super.s(priority);
    }

    @Override
    @NonNull
    public c.d.a.q.a k() {
        this.y = true;
        return this;
    }

    @Override
    @CheckResult
    @NonNull
    public <T> c.d.a.q.a u(@NonNull m_2<T> option, @NonNull T value) {
        return (ThumbnailRequestOptions) super.u(option, value);
    }
}
