/*
 * Glide ModelLoader that accepts every VideoFrameModel and pairs it with a VideoFrameFetcher, and
 * its nested Factory creates a new loader each time Glide's registry asks for one.
 */
package app.thumbnail;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.InputStream;

public class VideoFrameLoader implements ModelLoader<VideoFrameModel, InputStream> {

    @Override
    public boolean handles(@NonNull VideoFrameModel model) {
        return true;
    }

    @Override
    @NonNull
    public ModelLoader.LoadData buildLoadData(@NonNull VideoFrameModel model, int width, int height, @NonNull com.bumptech.glide.load.Options options) {
        // The model itself is the cache key, so cache hits depend on VideoFrameModel's equals and
        // hashCode; width and height do not affect the load.
        return new ModelLoader.LoadData<>(new com.bumptech.glide.signature.ObjectKey(model),
                new VideoFrameFetcher(model));
    }

    public static class Factory implements ModelLoaderFactory<VideoFrameModel, InputStream> {

        @Override
        @NonNull
        public ModelLoader<VideoFrameModel, InputStream> build(@NonNull MultiModelLoaderFactory multiFactory) {
            return new VideoFrameLoader();
        }

        @Override
        public void teardown() { }
    }
}
