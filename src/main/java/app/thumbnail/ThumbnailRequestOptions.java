/*
 * RequestOptions subclass in which each override calls Glide's implementation and casts the result
 * back, so chained calls keep the ThumbnailRequestOptions type. The casts hold because Glide's
 * option methods return the instance they ran on, or a clone of it when autoClone is on, and clone
 * keeps the runtime class. ThumbnailRequestManager relies on this type when it converts plain
 * options through applyOptions.
 */
package app.thumbnail;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class ThumbnailRequestOptions extends com.bumptech.glide.request.RequestOptions implements Cloneable {

    @Override
    @NonNull
    public ThumbnailRequestOptions autoClone() {
        // After this call, changes made to locked options go to a clone instead of throwing.
        return (ThumbnailRequestOptions) super.autoClone();
    }
    @CheckResult
    @NonNull
    public ThumbnailRequestOptions applyOptions(@NonNull com.bumptech.glide.request.BaseRequestOptions<?> options) {
        // Behaves exactly like apply, copying every option set in the argument onto this instance.
        return (ThumbnailRequestOptions) super.apply(options);
    }

    @Override
    @CheckResult
    @NonNull
    public ThumbnailRequestOptions apply(@NonNull com.bumptech.glide.request.BaseRequestOptions<?> other) {
        // Values set in the argument override those already set here, and unset values are left as
        // they are.
        return (ThumbnailRequestOptions) super.apply(other);
    }

    @Override
    @CheckResult
    public ThumbnailRequestOptions clone() {
        // The copy is a ThumbnailRequestOptions because Object.clone keeps the runtime class.
        return (ThumbnailRequestOptions) super.clone();
    }

    @Override
    @CheckResult
    @NonNull
    public ThumbnailRequestOptions override(int overrideWidth, int overrideHeight) {
        // Both values are target sizes in pixels for decoding and resizing.
        return (ThumbnailRequestOptions) super.override(overrideWidth, overrideHeight);
    }

    @Override
    @CheckResult
    @NonNull
    public ThumbnailRequestOptions placeholder(@DrawableRes int drawableId) {
        // The drawable is shown while the load runs.
        return (ThumbnailRequestOptions) super.placeholder(drawableId);
    }

    @Override
    @CheckResult
    @NonNull
    public ThumbnailRequestOptions optionalCenterCrop() {
        // Optional transformations are skipped for resource types that have none registered,
        // instead of making the load fail.
        return (ThumbnailRequestOptions) super.optionalCenterCrop();
    }

    @Override
    @CheckResult
    @NonNull
    public ThumbnailRequestOptions optionalCenterInside() {
        return (ThumbnailRequestOptions) super.optionalCenterInside();
    }

    @Override
    @CheckResult
    @NonNull
    public ThumbnailRequestOptions transform(@NonNull Transformation transformation) {
        // Replaces any earlier transformation, and the result is applied to the decoded resource.
        return (ThumbnailRequestOptions) super.transform(transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public ThumbnailRequestOptions optionalFitCenter() {
        return (ThumbnailRequestOptions) super.optionalFitCenter();
    }

    @Override
    @CheckResult
    @NonNull
    public ThumbnailRequestOptions error(@DrawableRes int resourceId) {
        // This drawable is shown when the load fails.
        return (ThumbnailRequestOptions) super.error(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public ThumbnailRequestOptions downsample(@NonNull com.bumptech.glide.load.resource.bitmap.DownsampleStrategy transformation) {
        // Controls how much Glide scales the image down while decoding it.
        return (ThumbnailRequestOptions) super.downsample(transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public ThumbnailRequestOptions diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        // Chooses whether original data, transformed resources, both or neither are written to the
        // disk cache.
        return (ThumbnailRequestOptions) super.diskCacheStrategy(strategy);
    }

    @Override
    @CheckResult
    @NonNull
    public ThumbnailRequestOptions decode(@NonNull Class cls) {
        // Limits decoding to the given resource class.
        return (ThumbnailRequestOptions) super.decode(cls);
    }

    @Override
    @CheckResult
    @NonNull
    public ThumbnailRequestOptions skipMemoryCache(boolean skipMemoryCache) {
        // With true, the result is neither read from nor written to the memory cache.
        return (ThumbnailRequestOptions) super.skipMemoryCache(skipMemoryCache);
    }

    @Override
    @CheckResult
    @NonNull
    public ThumbnailRequestOptions useAnimationPool(boolean memoryCacheable) {
        return (ThumbnailRequestOptions) super.useAnimationPool(memoryCacheable);
    }

    @Override
    @CheckResult
    @NonNull
    public ThumbnailRequestOptions signature(@NonNull Key signature) {
        // The key is mixed into cache keys, so changing it forces a fresh load.
        return (ThumbnailRequestOptions) super.signature(signature);
    }

    @Override
    @CheckResult
    @NonNull
    public ThumbnailRequestOptions priority(@NonNull Priority priority) {
        // Affects only the order in which Glide starts pending loads.
        return (ThumbnailRequestOptions) super.priority(priority);
    }

    @Override
    @NonNull
    public ThumbnailRequestOptions lock() {
        // Returns this rather than the superclass result so the type is kept; once locked, further
        // changes throw unless autoClone is enabled.
        super.lock();
        return this;
    }

    @Override
    @CheckResult
    @NonNull
    public <T> ThumbnailRequestOptions set(@NonNull Option<T> option, @NonNull T value) {
        // Stores a typed option value that decoders and encoders can read.
        return (ThumbnailRequestOptions) super.set(option, value);
    }
}
