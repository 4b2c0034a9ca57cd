package app.background.ui;

import android.view.View;

import app.photo.layout.PhotoRatio;

/**
 * Moves the ratio selection to the tapped cell and notifies the listener.
 */
public final class RatioItemClickListener implements View.OnClickListener {
    public final RatioAdapter adapter;
    public final RatioAdapter.RatioHolder holder;

    public RatioItemClickListener(RatioAdapter ratioAdapter, RatioAdapter.RatioHolder ratioHolder) {
        this.adapter = ratioAdapter;
        this.holder = ratioHolder;
    }

    @Override
    public final void onClick(View view) {
        int position = this.holder.getAdapterPosition();
        RatioAdapter ratioAdapter = this.adapter;
        // Tapping the selected ratio, or a cell with no adapter position, does nothing.
        if (position >= 0 && ratioAdapter.selectedPos != position) {
            RatioAdapter.OnRatioSelectedListener onRatioSelectedListener = ratioAdapter.listener;
            if (onRatioSelectedListener != null) {
                // The listener is told before selectedPos changes, so it cannot read the new index
                // from the adapter.
                onRatioSelectedListener.onRatioSelected(PhotoRatio.values()[position]);
            }
            RatioAdapter ratioAdapter2 = this.adapter;
            int previous = ratioAdapter2.selectedPos;
            if (position != previous) {
                // Rebinds only the old and new cells, using payloads, so the others keep their
                // views. The old cell gets DeselectPayload and the new one SelectPayload.
                ratioAdapter2.notifyItemChanged(previous, DeselectPayload.INSTANCE);
                ratioAdapter2.selectedPos = position;
                ratioAdapter2.notifyItemChanged(position, SelectPayload.INSTANCE);
            }
        }
    }
}
