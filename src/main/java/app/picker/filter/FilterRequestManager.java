package app.picker.filter;

import android.content.Context;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

/**
 * RequestManager that creates FilterRequestBuilder instances and keeps the default options as
 * FilterRequestOptions.
 */
public class FilterRequestManager extends RequestManager {

    public FilterRequestManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    // Wraps plain options into FilterRequestOptions before applying them.
    @Override
    public void a(RequestOptions options) {
        // Plain options are merged into a new FilterRequestOptions, so the stored options always
        // have that type.
        super.a(!(options instanceof FilterRequestOptions) ? new FilterRequestOptions().a(options) : options);
    }

    /**
     * Every builder this manager creates is a FilterRequestBuilder sharing this manager's Glide
     * instance and context.
     */
    @Override
    public RequestBuilder a(Class resourceClass) {
        return new FilterRequestBuilder<>(e, this, resourceClass, f);
    }

    @Override
    public RequestBuilder b() {
        return (FilterRequestBuilder) super.b();
    }

    @Override
    public RequestBuilder c() {
        return (FilterRequestBuilder) super.c();
    }

    /**
     * The model-loading shortcuts go through c(), so their builders pick up c()'s preset options.
     */
    @Override
    public RequestBuilder a(Uri uri) {
        return (FilterRequestBuilder)this.c().a(uri);
    }

    @Override
    public RequestBuilder a(Integer resourceId) {
        return (FilterRequestBuilder)this.c().a(resourceId);
    }

    @Override
    public RequestBuilder a(Object model) {
        return (FilterRequestBuilder)this.c().a(model);
    }

    @Override
    public RequestBuilder a(String string) {
        return (FilterRequestBuilder)this.c().a(string);
    }

}
