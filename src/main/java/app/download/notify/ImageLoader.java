package app.download.notify;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import app.media.ui.MediaType;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

// Glide wrapper: loads a url or path into an image view; a video gets its first frame.
public final class ImageLoader {
    public static final ImageLoader INSTANCE = new ImageLoader();

    public final void loadImage(Context context, Fragment fragment, ImageView imageView, String url, int width, int height, int placeholder,
                                boolean centerCrop, boolean circleCrop, boolean skipCache, RequestListener<Drawable> listener,
                                boolean dontAnimate, Integer error, MediaType mediaType) {
        if (context == null) {
            return;
        }
        RequestManager manager = fragment != null ? Glide.with(fragment) : Glide.with(context);
        RequestOptions options = new RequestOptions();
        if (width > 0 && height > 0) options = options.override(width, height);
        if (placeholder != 0) options = options.placeholder(placeholder);
        if (error != null) options = options.error(error);
        if (centerCrop) options = options.centerCrop();
        if (circleCrop) options = options.circleCrop();
        if (skipCache) options = options.skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE);
        if (dontAnimate) options = options.dontAnimate();
        if (mediaType == MediaType.VIDEO) options = options.frame(0);
        RequestBuilder<Drawable> request = manager.load(url).apply(options);
        if (listener != null) request = request.listener(listener);
        request.into(imageView);
    }

    // Default-arguments form: each parameter whose bit is set in mask takes its default.
    public static void loadImage$default(ImageLoader loader, Context context, Fragment fragment, ImageView imageView, String url, int width, int height,
                                         int placeholder, boolean centerCrop, boolean circleCrop, boolean skipCache, RequestListener<Drawable> listener,
                                         boolean dontAnimate, Integer error, MediaType mediaType, int mask) {
        loader.loadImage(context, (mask & 2) != 0 ? null : fragment, imageView, url,
                (mask & 16) != 0 ? 0 : width, (mask & 32) != 0 ? 0 : height, (mask & 64) != 0 ? 0 : placeholder,
                (mask & 128) == 0 && centerCrop, (mask & 256) == 0 && circleCrop, (mask & 512) == 0 && skipCache,
                (mask & 1024) != 0 ? null : listener, (mask & 2048) == 0 && dontAnimate,
                (mask & 4096) != 0 ? null : error, (mask & 8192) != 0 ? null : mediaType);
    }
}
