package app.background.ui;

import android.view.View;

import app.photo.layout.PhotoRatio;

/**
 * Moves the ratio selection to the tapped cell and notifies the listener.
 */
public final class RatioItemClickListener implements View.OnClickListener {
    public final RatioAdapter adapter;
    public final RatioAdapter.RatioHolder holder;

    public RatioItemClickListener(RatioAdapter adapter, RatioAdapter.RatioHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        int position = this.holder.getAdapterPosition();
        // Tapping the selected ratio, or a cell with no adapter position, does nothing.
        if (position >= 0 && this.adapter.selectedPos != position) {
            RatioAdapter.OnRatioSelectedListener listener = this.adapter.listener;
            if (listener != null) {
                // The listener is told before selectedPos changes, so it cannot read the new index
                // from the adapter.
                listener.onRatioSelected(PhotoRatio.values()[position]);
            }
            int previous = this.adapter.selectedPos;
            if (position != previous) {
                // Rebinds only the old and new cells, using payloads, so the others keep their
                // views. The old cell gets DeselectPayload and the new one SelectPayload.
                this.adapter.notifyItemChanged(previous, DeselectPayload.INSTANCE);
                this.adapter.selectedPos = position;
                this.adapter.notifyItemChanged(position, SelectPayload.INSTANCE);
            }
        }
    }
}
