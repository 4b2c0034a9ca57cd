/*
 * Removes the tapped photo from a SelectedPhotoAdapter's list and animates its removal. It then
 * reports the removed position and the resulting list to the adapter's listener, in that order.
 */
package app.collage.share;

import android.view.View;

import app.ui.ThrottledClickListener;

public final class DeletePhotoClickListener extends ThrottledClickListener {

    @Override
    public void onThrottledClick(View view) {
        int pos = this.holder.getAdapterPosition();
        // A negative position, -1, means the holder is no longer bound, and the tap does nothing.
        if (pos >= 0) {
            this.adapter.mItems.remove(pos);
            this.adapter.notifyItemRemoved(pos);
            SelectedPhotoAdapter.OnSelectionChangedListener listener = this.adapter.listener;
            if (listener != null) {
                listener.onItemRemoved(pos);
            }

            // The listener is read again before the second callback, in case the first callback
            // replaced or cleared it.
            listener = this.adapter.listener;
            if (listener != null) {
                listener.onItemsChanged(this.adapter.mItems);
            }
        }

    }


    public final SelectedPhotoAdapter adapter;
    public final SelectedPhotoViewHolder holder;

    public DeletePhotoClickListener(SelectedPhotoAdapter adapter, SelectedPhotoViewHolder holder) {
        super();
        this.adapter = adapter;
        this.holder = holder;
    }
}
