/*
 * RequestManager that hands out FilterRequestBuilder instances and stores its default options as
 * FilterRequestOptions. as creates each builder. asBitmap and asDrawable reach as through the
 * parent, and the load shortcuts start from asDrawable, so every route returns this builder type.
 */
package app.picker.filter;

import android.content.Context;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

public class FilterRequestManager extends RequestManager {

    public FilterRequestManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    // Wraps plain options into FilterRequestOptions before applying them.
    @Override
    protected synchronized void setRequestOptions(RequestOptions options) {
        // Plain options are merged into a new FilterRequestOptions, so the given object is not
        // modified; options already of this type are stored as they are.
        super.setRequestOptions(!(options instanceof FilterRequestOptions) ? new FilterRequestOptions().apply(options) : options);
    }

    /**
     * Every builder this manager hands out is created here, bound to this manager's glide and
     * context.
     */
    @Override
    public FilterRequestBuilder as(Class resourceClass) {
        return new FilterRequestBuilder<>(glide, this, resourceClass, context);
    }

    @Override
    public FilterRequestBuilder asBitmap() {
        return (FilterRequestBuilder) super.asBitmap();
    }

    @Override
    public FilterRequestBuilder asDrawable() {
        return (FilterRequestBuilder) super.asDrawable();
    }

    /**
     * The model-loading shortcuts go through asDrawable(), so their builders pick up its preset options.
     */
    @Override
    public FilterRequestBuilder load(Uri uri) {
        return (FilterRequestBuilder)this.asDrawable().load(uri);
    }

    @Override
    public FilterRequestBuilder load(Integer resourceId) {
        return (FilterRequestBuilder)this.asDrawable().load(resourceId);
    }

    @Override
    public FilterRequestBuilder load(Object model) {
        return (FilterRequestBuilder)this.asDrawable().load(model);
    }

    @Override
    public FilterRequestBuilder load(String string) {
        return (FilterRequestBuilder)this.asDrawable().load(string);
    }

}
