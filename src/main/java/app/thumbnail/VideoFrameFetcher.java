package app.thumbnail;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import androidx.annotation.NonNull;

import app.request.g;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import lombok.SneakyThrows;

public class VideoFrameFetcher implements c.d.a.m.s.d<InputStream> {

    public final RefreshCoroutine model;

    public VideoFrameFetcher(RefreshCoroutine model) {
        this.model = model;
    }

    @Override
    public void b() { }

    @Override
    public void cancel() { }

    @NonNull
    @Override
    public Class<InputStream> a() {
        return InputStream.class;
    }

    @NonNull
    @Override
    public c.d.a.m.a d() {
        return c.d.a.m.a.LOCAL;
    }

    @Override
    @SneakyThrows
    public void e(@NonNull g priority, @NonNull final c.d.a.m.s.d.a<? super InputStream> callback) {
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        try {
            media.setDataSource(model.path);
            Bitmap frame = media.getFrameAtTime();
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            frame.compress(Bitmap.CompressFormat.JPEG, 100, stream);
            byte[] bytes = stream.toByteArray();

            if (bytes != null) {
                callback.f(new ByteArrayInputStream(bytes));
            } else {
                callback.c(new Exception("Can't load image : " + model.path));
            }
        } catch (Exception ex) {
            callback.c(new Exception("Can't load image : " + model.path));
        } finally {
            media.release();
        }
    }
}
