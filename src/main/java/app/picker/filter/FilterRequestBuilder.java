package app.picker.filter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

/**
 * Glide RequestBuilder whose chained calls return FilterRequestBuilder rather than the base type,
 * so a chain started from FilterRequestManager keeps this type to the end. Each override only
 * calls the parent and casts the result. The cast holds while the parent returns this builder or a
 * copy made through clone, since clone keeps the runtime class. Builders are created by
 * FilterRequestManager.as, which its asBitmap, asDrawable and load shortcuts go through. The class
 * adds no fields, so the model, options and listeners all live in the parent.
 */
public class FilterRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {
    /**
     * Adds to any listeners already set, whereas listener below replaces them.
     */
    @Override
    public FilterRequestBuilder<TranscodeType> addListener(RequestListener listener) {
        return (FilterRequestBuilder) super.addListener(listener);
    }

    // Replaces any previously added listeners with the given one.
    @Override
    public FilterRequestBuilder<TranscodeType> listener(RequestListener listener) {
        return (FilterRequestBuilder) super.listener(listener);
    }

    /**
     * centerInside, circleCrop and fitCenter each pick a Glide scaling transformation; only the
     * return type differs from the parent.
     */
    @Override
    public FilterRequestBuilder<TranscodeType> centerInside() {
        return (FilterRequestBuilder) super.centerInside();
    }

    @Override
    public FilterRequestBuilder<TranscodeType> circleCrop() {
        return (FilterRequestBuilder) super.circleCrop();
    }

    @Override
    public FilterRequestBuilder<TranscodeType> fitCenter() {
        return (FilterRequestBuilder) super.fitCenter();
    }

    /**
     * Drops transformations set earlier, including one added through transform.
     */
    @Override
    public FilterRequestBuilder<TranscodeType> dontTransform() {
        return (FilterRequestBuilder) super.dontTransform();
    }

    /**
     * Copies the fields set in the given options onto this request; fields it leaves unset keep
     * their current values.
     */
    @Override
    public FilterRequestBuilder<TranscodeType> apply(BaseRequestOptions options) {
        return (FilterRequestBuilder) super.apply(options);
    }

    /**
     * With true, a request that finds nothing in the caches fails instead of loading from the
     * source.
     */
    @Override
    public FilterRequestBuilder<TranscodeType> onlyRetrieveFromCache(boolean flag) {
        return (FilterRequestBuilder) super.onlyRetrieveFromCache(flag);
    }

    @Override
    public FilterRequestBuilder<TranscodeType> decode(Class resourceClass) {
        return (FilterRequestBuilder) super.decode(resourceClass);
    }

    @Override
    public FilterRequestBuilder<TranscodeType> diskCacheStrategy(DiskCacheStrategy diskCacheStrategy) {
        return (FilterRequestBuilder) super.diskCacheStrategy(diskCacheStrategy);
    }

    @Override
    public FilterRequestBuilder<TranscodeType> downsample(DownsampleStrategy downsampleStrategy) {
        return (FilterRequestBuilder) super.downsample(downsampleStrategy);
    }

    @Override
    public FilterRequestBuilder<TranscodeType> format(DecodeFormat format) {
        return (FilterRequestBuilder) super.format(format);
    }

    /**
     * The load overloads set the model; FilterRequestManager.load reaches them on a builder from
     * asDrawable.
     */
    @Override
    public FilterRequestBuilder<TranscodeType> load(Uri uri) {
        return (FilterRequestBuilder) super.load(uri);
    }

    @Override
    public FilterRequestBuilder<TranscodeType> load(Integer resourceId) {
        return (FilterRequestBuilder) super.load(resourceId);
    }

    @Override
    public FilterRequestBuilder<TranscodeType> load(Object model) {
        return (FilterRequestBuilder) super.load(model);
    }

    @Override
    public FilterRequestBuilder<TranscodeType> load(String string) {
        return (FilterRequestBuilder) super.load(string);
    }

    @Override
    public FilterRequestBuilder<TranscodeType> override(int width, int height) {
        return (FilterRequestBuilder) super.override(width, height);
    }

    @Override
    public FilterRequestBuilder<TranscodeType> placeholder(Drawable drawable) {
        return (FilterRequestBuilder) super.placeholder(drawable);
    }

    @Override
    public FilterRequestBuilder<TranscodeType> priority(Priority priority) {
        return (FilterRequestBuilder) super.priority(priority);
    }

    @Override
    public FilterRequestBuilder<TranscodeType> set(Option option, Object value) {
        return (FilterRequestBuilder) super.set(option, value);
    }

    /**
     * The key joins the cache key, so the same model with a new signature is loaded again.
     */
    @Override
    public FilterRequestBuilder<TranscodeType> signature(Key key) {
        return (FilterRequestBuilder) super.signature(key);
    }

    @Override
    public FilterRequestBuilder<TranscodeType> skipMemoryCache(boolean flag) {
        return (FilterRequestBuilder) super.skipMemoryCache(flag);
    }

    @Override
    public FilterRequestBuilder<TranscodeType> transform(Transformation transformation) {
        return (FilterRequestBuilder) super.transform(transformation);
    }

    /**
     * Called from FilterRequestManager.as with that manager's glide and context.
     */
    public FilterRequestBuilder(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * The copy has its own options and listeners, so changing it leaves this builder as it was.
     */
    @Override
    public FilterRequestBuilder<TranscodeType> clone() {
        return (FilterRequestBuilder) super.clone();
    }
}
