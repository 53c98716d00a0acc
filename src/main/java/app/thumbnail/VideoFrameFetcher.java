/*
 * Glide DataFetcher that makes a thumbnail for a VideoFrameModel. It decodes one frame of the
 * video at model.path with MediaMetadataRetriever, re-encodes the frame as JPEG at quality 100,
 * and gives Glide an in-memory stream of those bytes.
 */
package app.thumbnail;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import lombok.SneakyThrows;

public class VideoFrameFetcher implements com.bumptech.glide.load.data.DataFetcher<InputStream> {

    public final VideoFrameModel model;

    public VideoFrameFetcher(VideoFrameModel model) {
        this.model = model;
    }

    @Override
    public void cleanup() { }

    @Override
    public void cancel() { }

    @NonNull
    @Override
    public Class<InputStream> getDataClass() {
        return InputStream.class;
    }

    @NonNull
    @Override
    public com.bumptech.glide.load.DataSource getDataSource() {
        return com.bumptech.glide.load.DataSource.LOCAL;
    }

    @Override
    @SneakyThrows
    public void loadData(@NonNull Priority priority, @NonNull final com.bumptech.glide.load.data.DataFetcher.DataCallback<? super InputStream> callback) {
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        try {
            media.setDataSource(model.path);
            // With no time given, the retriever picks a representative frame; a null frame makes
            // compress throw, and the catch block reports that.
            Bitmap frame = media.getFrameAtTime();
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            frame.compress(Bitmap.CompressFormat.JPEG, 100, stream);
            byte[] bytes = stream.toByteArray();

            if (bytes != null) {
                callback.onDataReady(new ByteArrayInputStream(bytes));
            } else {
                callback.onLoadFailed(new Exception("Can't load image : " + model.path));
            }
        } catch (Exception ex) {
            // Any failure, such as a missing or unreadable path, ends in onLoadFailed with the
            // path in its message.
            callback.onLoadFailed(new Exception("Can't load image : " + model.path));
        } finally {
            // The retriever is released whether the load succeeded or failed.
            media.release();
        }
    }
}
