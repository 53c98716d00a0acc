/*
 * Glide RequestManager that makes every request use a ThumbnailRequestBuilder and keeps its
 * options typed as ThumbnailRequestOptions. as() is the one place builders are created: asDrawable
 * and load go through it directly, and asGif and asBitmap reach it through Glide's superclass
 * before their results are cast.
 */
package app.thumbnail;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;

public class ThumbnailRequestManager extends RequestManager {

    public ThumbnailRequestManager(@NonNull com.bumptech.glide.Glide glide, @NonNull Lifecycle lifecycle,
                                     @NonNull RequestManagerTreeNode treeNode,
                                     @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    @NonNull
    @CheckResult
    public com.bumptech.glide.RequestBuilder asDrawable() {
        return (ThumbnailRequestBuilder<Drawable>) as(Drawable.class);
    }

    @Override
    @CheckResult
    @NonNull
    public com.bumptech.glide.RequestBuilder asGif() {
        return (ThumbnailRequestBuilder<com.bumptech.glide.load.resource.gif.GifDrawable>) super.asGif();
    }

    @Override
    @CheckResult
    @NonNull
    public com.bumptech.glide.RequestBuilder as(@NonNull Class cls) {
        // Each call creates a new builder bound to this manager, its Glide instance, its context
        // and the requested resource class.
        return new ThumbnailRequestBuilder<>(this.glide, this, cls, this.context);
    }

    @Override
    @CheckResult
    @NonNull
    public com.bumptech.glide.RequestBuilder asBitmap() {
        return (ThumbnailRequestBuilder) super.asBitmap();
    }

    @Override
    @CheckResult
    @NonNull
    public com.bumptech.glide.RequestBuilder load(@Nullable Object model) {
        // load(model) is asDrawable() followed by load, and the same builder object is returned to
        // the caller.
        com.bumptech.glide.RequestBuilder builder = (ThumbnailRequestBuilder<Drawable>) asDrawable();
        builder.load(model);
        return builder;
    }

    @Override
    public void setRequestOptions(@NonNull com.bumptech.glide.request.RequestOptions toApply) {
        // Options of any other class are copied into a fresh ThumbnailRequestOptions, so the
        // stored options always have this subclass and its typed methods.
        if (toApply instanceof ThumbnailRequestOptions) {
            super.setRequestOptions(toApply);
        } else {
            super.setRequestOptions(new ThumbnailRequestOptions().applyOptions(toApply));
        }
    }
}
