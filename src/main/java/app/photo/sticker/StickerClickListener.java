/*
 * Forwards a click on a sticker cell to the adapter's item click listener, passing that cell's
 * image string. The position is read from the holder when the click happens, so it follows moves
 * made after binding. A negative position or an unset listener drops the click.
 */
package app.photo.sticker;

import android.view.View;

public final class StickerClickListener implements View.OnClickListener {
    public final StickerImageAdapter adapter;
    public final StickerImageAdapter.ImageHolder holder;

    @Override
    public final void onClick(View view) {
        int position = this.holder.getAdapterPosition();
        if (position >= 0) {
            StickerImageAdapter.OnItemClickListener listener = this.adapter.onItemClickListener;
            if (listener != null) {
                listener.onItemClick(this.adapter.items.get(position));
            }
        }
    }

    public StickerClickListener(StickerImageAdapter stickerImageAdapter, StickerImageAdapter.ImageHolder imageHolder) {
        this.adapter = stickerImageAdapter;
        this.holder = imageHolder;
    }
}
