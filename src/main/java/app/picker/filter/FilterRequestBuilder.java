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
 * RequestBuilder subclass whose overrides return FilterRequestBuilder so chained calls keep this
 * type.
 */
public class FilterRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {
    @Override
    public RequestBuilder a(RequestListener listener) {
        super.a(listener);
        return this;
    }

    // Replaces any previously added listeners with the given one.
    @Override
    public RequestBuilder b(RequestListener listener) {
        K = null;
        a(listener);
        return this;
    }

    @Override
    public BaseRequestOptions c() {
        return (FilterRequestBuilder) super.c();
    }

    @Override
    public BaseRequestOptions e() {
        return (FilterRequestBuilder) super.e();
    }

    @Override
    public BaseRequestOptions f() {
        return (FilterRequestBuilder) super.f();
    }

    @Override
    public BaseRequestOptions h() {
        return (FilterRequestBuilder) super.h();
    }

    @Override
    public RequestBuilder a_5(BaseRequestOptions options) {
        return (FilterRequestBuilder) super.a_5(options);
    }

    @Override
    public BaseRequestOptions b(boolean flag) {
        return (FilterRequestBuilder) super.b(flag);
    }

    /**
     * This one-argument apply goes through a_5, just like the override above.
     */
    @Override
    public BaseRequestOptions a(BaseRequestOptions options) {
        return (FilterRequestBuilder) super.a_5(options);
    }

    @Override
    public BaseRequestOptions a(Class resourceClass) {
        return (FilterRequestBuilder) super.a(resourceClass);
    }

    @Override
    public BaseRequestOptions a(DiskCacheStrategy diskCacheStrategy) {
        return (FilterRequestBuilder) super.a(diskCacheStrategy);
    }

    @Override
    public BaseRequestOptions a(DownsampleStrategy downsampleStrategy) {
        return (FilterRequestBuilder) super.a(downsampleStrategy);
    }

    @Override
    public BaseRequestOptions a(DecodeFormat format) {
        return (FilterRequestBuilder) super.a(format);
    }

    /**
     * Sets the model and the flag marking it as set, and returns this same builder.
     */
    @Override
    public RequestBuilder a(Uri uri) {
        J = uri;
        M = true;
        return this;
    }

    @Override
    public RequestBuilder a(Integer resourceId) {
        return (FilterRequestBuilder) super.a(resourceId);
    }

    /**
     * Any model object is stored as is, with no checks of its type.
     */
    @Override
    public RequestBuilder a(Object model) {
        J = model;
        M = true;
        return this;
    }

    @Override
    public RequestBuilder a(String string) {
        J = string;
        M = true;
        return this;
    }

    @Override
    public BaseRequestOptions a(int width, int height) {
        return (FilterRequestBuilder) super.a(width, height);
    }

    @Override
    public BaseRequestOptions a(Drawable drawable) {
        return (FilterRequestBuilder) super.a(drawable);
    }

    @Override
    public BaseRequestOptions a(Priority priority) {
        return (FilterRequestBuilder) super.a(priority);
    }

    @Override
    public BaseRequestOptions a(Option option, Object value) {
        return (FilterRequestBuilder) super.a(option, value);
    }

    @Override
    public BaseRequestOptions a(Key key) {
        return (FilterRequestBuilder) super.a(key);
    }

    @Override
    public BaseRequestOptions a(boolean flag) {
        return (FilterRequestBuilder) super.a(flag);
    }

    /**
     * Delegates with true, applying the transformation as required.
     */
    @Override
    public BaseRequestOptions a(Transformation transformation) {
        return (FilterRequestBuilder) a(transformation, true);
    }

    public FilterRequestBuilder(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * Returns a copy, so changes to the clone do not touch this builder.
     */
    @Override
    public FilterRequestBuilder<TranscodeType> clone() {
        return (FilterRequestBuilder) super.clone();
    }
}
