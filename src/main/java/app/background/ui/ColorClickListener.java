/*
 * Handles a tap on a colour row by updating the shared ColorAdapter's selection fields, notifying
 * its listener and redrawing the whole list. Rows inside the adapter's data list set
 * selectedIndex. Rows past its end change only the offset and report the picked item, or white.
 */
package app.background.ui;

import android.view.View;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ColorClickListener implements View.OnClickListener {
    public final ColorAdapter adapter;
    public final ColorAdapter.ColorViewHolder holder;

    @Override
    public final void onClick(final View it) {
        final int position = this.holder.getAdapterPosition();
        List data = this.adapter.data;
        // The adapter's data must be set before any click; a null list raises the
        // uninitialized-property exception.
        if (data == null) {
            Intrinsics.throwUninitializedPropertyAccessException("data");
            throw null;
        }
        if (position >= data.size()) {
            // With 10 data items and offset 3, position 13 matches the sum and resets the offset;
            // any other trailing position stores its list index from toListIndex.
            int offset = this.adapter.offset;
            List items = this.adapter.data;
            if (items == null) {
                Intrinsics.throwUninitializedPropertyAccessException("data");
                throw null;
            }
            // Tapping the selected shade again picks white and clears the offset to -1.
            if (position == items.size() + offset) {
                this.adapter.offset = -1;
                ColorAdapter.OnColorSelectListener colorListener = this.adapter.listener;
                if (colorListener != null) {
                    colorListener.onColorPicked("white");
                }
            } else {
                this.adapter.offset = this.adapter.toListIndex(position);
                ColorAdapter.OnColorSelectListener colorListener = this.adapter.listener;
                if (colorListener != null) {
                    colorListener.onColorPicked(this.adapter.getItem(position));
                }
            }

            // Runs for both trailing cases, so the swatch callback receives either -1 or the new
            // index.
            ColorAdapter.OnColorSelectListener colorListener = this.adapter.listener;
            if (colorListener != null) {
                colorListener.onSwatchClick(this.adapter.offset);
            }

            this.adapter.notifyDataSetChanged();
        } else {
            this.adapter.selectedIndex = position;
            // The offset is set to the fixed 7 here, and onColorPicked fires only after the list
            // is redrawn, unlike in the trailing branch.
            this.adapter.offset = 7;
            ColorAdapter.OnColorSelectListener colorListener = this.adapter.listener;
            if (colorListener != null) {
                colorListener.onColorSelected(position);
            }

            colorListener = this.adapter.listener;
            if (colorListener != null) {
                colorListener.onSwatchClick(this.adapter.offset);
            }

            this.adapter.notifyDataSetChanged();
            colorListener = this.adapter.listener;
            if (colorListener != null) {
                colorListener.onColorPicked(this.adapter.getItem(position));
            }
        }

    }

    public ColorClickListener(ColorAdapter adapter, ColorAdapter.ColorViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }
}
