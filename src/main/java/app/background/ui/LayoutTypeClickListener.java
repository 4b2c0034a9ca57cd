/*
 * Handles taps on LayoutTypeAdapter rows. It first reports the new position to the adapter's
 * listener, then moves the selection and notifies the old and new rows with payloads.
 */
package app.background.ui;

import android.view.View;

public final class LayoutTypeClickListener implements View.OnClickListener {

    public final LayoutTypeAdapter.LayoutTypeViewHolder holder;
    public final LayoutTypeAdapter adapter;

    /**
     * The position is read at click time. Clicking the row that is already selected, or one with no
     * adapter position, does nothing.
     */
    @Override
    public final void onClick(View view) {
        int position = this.holder.getAdapterPosition();
        if (position >= 0 && this.adapter.selectedPosition != position) {
            LayoutTypeAdapter.Listener listener = this.adapter.listener;
            if (listener != null) {
                listener.onSelected(position);
            }
            // Checked again because the listener runs first and may already have changed
            // selectedPosition.
            if (this.adapter.selectedPosition != position) {
                // Example: if row 0 is selected and row 3 is tapped, row 0 gets Deselect, 3 is
                // stored, then row 3 gets Select.
                this.adapter.notifyItemChanged(this.adapter.selectedPosition, DeselectPayload.INSTANCE);
                this.adapter.selectedPosition = position;
                this.adapter.notifyItemChanged(this.adapter.selectedPosition, SelectPayload.INSTANCE);
            }
        }
    }

    public LayoutTypeClickListener(LayoutTypeAdapter.LayoutTypeViewHolder holder, LayoutTypeAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }
}
