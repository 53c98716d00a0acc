package app.thumbnail;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

/** The request builder that ThumbnailRequestManager hands out (Glide's generated GlideRequest). */
public class ThumbnailRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {

    ThumbnailRequestBuilder(@NonNull Glide glide, @NonNull RequestManager requestManager,
                            @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }
}
