/*
 * Glide listener tied to one grid position that marks that position as failed in the adapter's
 * loadFailed map, which PhotoClickListener checks before accepting a tap. A later successful load
 * does not remove the mark.
 */
package app.collage.share;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class ThumbnailLoadListener implements RequestListener {
    public final PhotoGridAdapter adapter;
    public final int position;

    public ThumbnailLoadListener(PhotoGridAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public boolean onLoadFailed(GlideException glideException, Object model, Target target, boolean isFirstResource) {
        this.adapter.loadFailed.put(this.position, true);
        // Returning false lets Glide go on with its usual handling, such as showing an error
        // placeholder.
        return false;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        return false;
    }
}
