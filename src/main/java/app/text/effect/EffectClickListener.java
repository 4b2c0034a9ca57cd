/*
 * Forwards a tap on an effect row to the adapter's listener with the TextEffectModel at the
 * holder's current position, and does nothing when no listener is set.
 */
package app.text.effect;

import android.view.View;

public final class EffectClickListener implements View.OnClickListener {

    public final TextEffectFragment.TextEffectAdapter.EffectViewHolder holder;

    public final TextEffectFragment.TextEffectAdapter adapter;

    @Override
    public final void onClick(View it) {
        int adapterPosition = holder.getAdapterPosition();
        // getAdapterPosition returns -1 while the holder is being removed or a layout is pending,
        // so such clicks are dropped rather than indexing the list with -1.
        if (adapterPosition >= 0) {
            TextEffectModel entry = adapter.effects.get(adapterPosition);
            TextEffectFragment.TextEffectAdapter.OnEffectSelectedListener listener = adapter.listener;
            if (listener != null) {
                listener.onEffectSelected(entry);
            }

        }
    }

    public EffectClickListener(TextEffectFragment.TextEffectAdapter adapter, TextEffectFragment.TextEffectAdapter.EffectViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

}
