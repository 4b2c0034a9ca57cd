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

/**
 * RequestOptions subclass whose overrides return FilterRequestOptions, so chained calls keep this
 * type.
 */
public final class FilterRequestOptions extends RequestOptions implements Cloneable {

    @Override
    public BaseRequestOptions a(Class resourceClass) {
        return (FilterRequestOptions) super.a(resourceClass);
    }

    @Override
    public BaseRequestOptions b() {
        return (FilterRequestOptions) super.b();
    }

    @Override
    public BaseRequestOptions c() {
        return (FilterRequestOptions) super.c();
    }

    @Override
    public BaseRequestOptions clone() {
        return (FilterRequestOptions) super.clone();
    }

    // Marks these options as locked.
    @Override
    public BaseRequestOptions d() {
        x = true;
        return this;
    }

    @Override
    public BaseRequestOptions e() {
        return (FilterRequestOptions) super.e();
    }

    @Override
    public BaseRequestOptions f() {
        return (FilterRequestOptions) super.f();
    }

    @Override
    public BaseRequestOptions h() {
        return (FilterRequestOptions) super.h();
    }

    @Override
    public BaseRequestOptions a(DiskCacheStrategy diskCacheStrategy) {
        return (FilterRequestOptions) super.a(diskCacheStrategy);
    }

    @Override
    public BaseRequestOptions b(boolean flag) {
        return (FilterRequestOptions) super.b(flag);
    }

    @Override
    public BaseRequestOptions a(DownsampleStrategy downsampleStrategy) {
        return (FilterRequestOptions) super.a(downsampleStrategy);
    }

    @Override
    public BaseRequestOptions a(DecodeFormat format) {
        return (FilterRequestOptions) super.a(format);
    }

    @Override
    public BaseRequestOptions a(int width, int height) {
        return (FilterRequestOptions) super.a(width, height);
    }

    @Override
    public BaseRequestOptions a(Drawable drawable) {
        return (FilterRequestOptions) super.a(drawable);
    }

    @Override
    public BaseRequestOptions a(Priority priority) {
        return (FilterRequestOptions) super.a(priority);
    }

    @Override
    public BaseRequestOptions a(Option option, Object value) {
        return (FilterRequestOptions) super.a(option, value);
    }

    @Override
    public BaseRequestOptions a(Key key) {
        return (FilterRequestOptions) super.a(key);
    }

    @Override
    public BaseRequestOptions a(boolean flag) {
        return (FilterRequestOptions) super.a(flag);
    }

    /**
     * Delegates to the two-argument form with true, applying the transformation as required.
     */
    @Override
    public BaseRequestOptions a(Transformation transformation) {
        return (FilterRequestOptions) a(transformation, true);
    }

    /**
     * Merges the other options into these ones; the result is still a FilterRequestOptions.
     */
    @Override
    public FilterRequestOptions a(BaseRequestOptions<?> options) {
        return (FilterRequestOptions) super.a(options);
    }

}
