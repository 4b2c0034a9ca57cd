/*
 * Marks the tapped font row as the adapter's selection and reports its position and Typeface to
 * the listener if one is set. It then rebinds every row so the highlight moves.
 */
package app.text.effect;

import android.graphics.Typeface;
import android.view.View;

public final class FontItemClickListener implements View.OnClickListener {

    public final FontListAdapter.FontViewHolder holder;
    public final FontListAdapter adapter;

    @Override
    public final void onClick(View it) {
        int adapterPosition = this.holder.getAdapterPosition();
        if (adapterPosition >= 0) {
            FontListAdapter fontAdapter = this.adapter;
            fontAdapter.selectedPos = adapterPosition;
            FontListAdapter.OnFontSelectedListener listener = fontAdapter.listener;
            if (listener != null) {
                Typeface typeface = fontAdapter.fonts.get(adapterPosition);
                listener.onFontSelected(adapterPosition, typeface);
            }

            // A full refresh is needed because the previously selected row also has to be rebound
            // to lose its highlight, and its position is not kept here.
            this.adapter.notifyDataSetChanged();
        }
    }

    public FontItemClickListener(FontListAdapter adapter, FontListAdapter.FontViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

}
