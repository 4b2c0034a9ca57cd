/*
 * Handles a tap on a background option row. The item at the holder's current adapter position is
 * first reported to the adapter's listener through onItemSelected. The item's enum ordinal then
 * picks one of five specific callbacks: custom, blur, colour, gradient or pattern, for ordinals 0
 * to 4. The listener is read from the adapter at each step rather than stored, so a listener that
 * is swapped or cleared on the adapter takes effect at once.
 */
package app.background.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import app.ui.ViewUtils;

public final class BackgroundOptionClickListener implements View.OnClickListener {

    /**
     * Source of both the listener and the item list, each read at click time.
     */
    public final BackgroundOptionAdapter adapter;
    public final BackgroundOptionAdapter.BackgroundViewHolder holder;

    @Override
    public final void onClick(View view) {
        // Nothing happens without a listener or when ViewUtils.isNewTap refuses the click.
        if (this.adapter.listener != null && ViewUtils.isNewTap()) {
            // The position is read at click time so the mapping follows list changes. It is
            // negative, for example RecyclerView.NO_POSITION (-1), while the holder has no bound
            // position, and such taps are dropped.
            int position = this.holder.getAdapterPosition();
            if (position >= 0) {
                BackgroundOptionAdapter.Listener listener = this.adapter.listener;
                if (listener != null) {
                    listener.onItemSelected(this.adapter.getMItems().get(position));
                }
                // Ordinal 0 maps to onCustomSelected, 1 to onBlurSelected, and so on. An ordinal
                // above 4 matches no case, so only onItemSelected is sent. Reordering the enum
                // constants changes this mapping.
                switch (this.adapter.getMItems().get(position).ordinal()) {
                    case 0:
                        BackgroundOptionAdapter.Listener customListener = this.adapter.listener;
                        if (customListener != null) {
                            customListener.onCustomSelected();
                            return;
                        } else {
                            // Reached only if onItemSelected cleared adapter.listener; throwNpe
                            // throws, so the throw null after it never runs.
                            Intrinsics.throwNpe();
                            throw null;
                        }
                    case 1:
                        BackgroundOptionAdapter.Listener blurListener = this.adapter.listener;
                        if (blurListener != null) {
                            blurListener.onBlurSelected();
                            return;
                        } else {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                    case 2:
                        BackgroundOptionAdapter.Listener colorListener = this.adapter.listener;
                        if (colorListener != null) {
                            colorListener.onColorSelected();
                            return;
                        } else {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                    case 3:
                        BackgroundOptionAdapter.Listener gradientListener = this.adapter.listener;
                        if (gradientListener != null) {
                            gradientListener.onGradientSelected();
                            return;
                        } else {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                    case 4:
                        BackgroundOptionAdapter.Listener patternListener = this.adapter.listener;
                        if (patternListener != null) {
                            patternListener.onPatternSelected();
                            return;
                        } else {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                }
            }
        }
    }

    public BackgroundOptionClickListener(BackgroundOptionAdapter adapter, BackgroundOptionAdapter.BackgroundViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }
}
