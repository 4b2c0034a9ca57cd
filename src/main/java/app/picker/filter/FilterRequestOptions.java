/*
 * Glide RequestOptions subclass whose chained setters return FilterRequestOptions, so a chain of
 * option calls keeps this type. Each override calls the parent and casts the result. The cast
 * holds while the parent returns this object or a clone of it, because clone keeps the runtime
 * class. No fields are added, and every option value is stored by the parent.
 */
package app.picker.filter;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

public final class FilterRequestOptions extends RequestOptions implements Cloneable {

    @Override
    public FilterRequestOptions decode(Class resourceClass) {
        return (FilterRequestOptions) super.decode(resourceClass);
    }

    /**
     * centerCrop, centerInside, circleCrop and fitCenter each select a Glide scaling
     * transformation for bitmaps.
     */
    @Override
    public FilterRequestOptions centerCrop() {
        return (FilterRequestOptions) super.centerCrop();
    }

    @Override
    public FilterRequestOptions centerInside() {
        return (FilterRequestOptions) super.centerInside();
    }

    /**
     * The copy holds the same option values but is not locked, even when this object is.
     */
    @Override
    public FilterRequestOptions clone() {
        return (FilterRequestOptions) super.clone();
    }

    // Marks these options as locked.
    @Override
    public FilterRequestOptions lock() {
        // Once these options are locked, a further change through these setters throws
        // IllegalStateException in the parent; a clone gives an unlocked copy to change instead.
        return (FilterRequestOptions) super.lock();
    }

    @Override
    public FilterRequestOptions circleCrop() {
        return (FilterRequestOptions) super.circleCrop();
    }

    @Override
    public FilterRequestOptions fitCenter() {
        return (FilterRequestOptions) super.fitCenter();
    }

    @Override
    public FilterRequestOptions dontTransform() {
        return (FilterRequestOptions) super.dontTransform();
    }

    @Override
    public FilterRequestOptions diskCacheStrategy(DiskCacheStrategy diskCacheStrategy) {
        return (FilterRequestOptions) super.diskCacheStrategy(diskCacheStrategy);
    }

    /**
     * With true, a request that misses the caches fails instead of loading from the source.
     */
    @Override
    public FilterRequestOptions onlyRetrieveFromCache(boolean flag) {
        return (FilterRequestOptions) super.onlyRetrieveFromCache(flag);
    }

    @Override
    public FilterRequestOptions downsample(DownsampleStrategy downsampleStrategy) {
        return (FilterRequestOptions) super.downsample(downsampleStrategy);
    }

    @Override
    public FilterRequestOptions format(DecodeFormat format) {
        return (FilterRequestOptions) super.format(format);
    }

    @Override
    public FilterRequestOptions override(int width, int height) {
        return (FilterRequestOptions) super.override(width, height);
    }

    @Override
    public FilterRequestOptions placeholder(Drawable drawable) {
        return (FilterRequestOptions) super.placeholder(drawable);
    }

    @Override
    public FilterRequestOptions priority(Priority priority) {
        return (FilterRequestOptions) super.priority(priority);
    }

    @Override
    public FilterRequestOptions set(Option option, Object value) {
        return (FilterRequestOptions) super.set(option, value);
    }

    /**
     * The key is mixed into the cache key, so a changed signature forces a new load.
     */
    @Override
    public FilterRequestOptions signature(Key key) {
        return (FilterRequestOptions) super.signature(key);
    }

    /**
     * With true, the memory cache is bypassed, while disk caching still follows diskCacheStrategy.
     */
    @Override
    public FilterRequestOptions skipMemoryCache(boolean flag) {
        return (FilterRequestOptions) super.skipMemoryCache(flag);
    }

    @Override
    public FilterRequestOptions transform(Transformation transformation) {
        return (FilterRequestOptions) super.transform(transformation);
    }

    /**
     * Copies only the fields that were set on the given options, overwriting those here;
     * FilterRequestManager.setRequestOptions uses this to carry plain options into this type.
     */
    @Override
    public FilterRequestOptions apply(BaseRequestOptions<?> options) {
        return (FilterRequestOptions) super.apply(options);
    }

}
