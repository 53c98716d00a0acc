package app.thumbnail;

import androidx.annotation.NonNull;

import c.d.a.m.u.n_2;
import c.d.a.m.u.o_2;
import c.d.a.m.u.r;

import java.io.InputStream;

public class VideoFrameLoader implements n_2<RefreshCoroutine, InputStream> {

    @Override
    public boolean a(@NonNull RefreshCoroutine model) {
        return true;
    }

    @Override
    @NonNull
    public n_2.a b(@NonNull RefreshCoroutine model, int width, int height, @NonNull c.d.a.m.n_2 options) {
        return new n_2.a<>(new c.d.a.r.b(model),
                new VideoFrameFetcher(model));
    }

    public static class Factory implements o_2<RefreshCoroutine, InputStream> {

        @Override
        @NonNull
        public n_2<RefreshCoroutine, InputStream> b(@NonNull r multiFactory) {
            return new VideoFrameLoader();
        }
    }
}
