/*
 * Forwards a tap on an image row to the adapter's listener. The listener is read when the tap
 * happens, so a listener set later still receives taps.
 */
package app.background.ui;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {
    public final ImageAdapter adapter;
    public final ImageAdapter.ImageViewHolder holder;

    public ItemClickListener(ImageAdapter.ImageViewHolder holder, ImageAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        ImageAdapter.OnItemClickListener listener = this.adapter.listener;
        if (listener != null) {
            // getAdapterPosition gives -1 (NO_POSITION) for a holder that is no longer bound, and
            // that value is passed on unchanged.
            listener.onItemClick(this.holder.getAdapterPosition());
        }
    }
}
