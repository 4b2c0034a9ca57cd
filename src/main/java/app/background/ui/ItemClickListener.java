package app.background.ui;

import android.view.View;

/**
 * Forwards an item click with the holder's current adapter position.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final ImageAdapter adapter;
    public final ImageAdapter.ImageViewHolder holder;

    public ItemClickListener(ImageAdapter.ImageViewHolder imageViewHolder, ImageAdapter imageAdapter) {
        this.holder = imageViewHolder;
        this.adapter = imageAdapter;
    }

    @Override
    public final void onClick(View view) {
        ImageAdapter.OnItemClickListener listener = this.adapter.listener;
        // Clicks made before a listener is set are dropped.
        if (listener != null) {
            // The position is read at click time, not at creation, so recycling keeps it correct.
            listener.onItemClick(this.holder.getAdapterPosition());
        }
    }
}
