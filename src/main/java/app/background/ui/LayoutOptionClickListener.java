package app.background.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * Routes a tap on a layout option to the matching LayoutOptionAdapter.Listener callback. It reads
 * the adapter position at click time, so the routing stays correct after the list changes.
 */
public final class LayoutOptionClickListener implements View.OnClickListener {
    /**
     * The constructor takes the holder first, then the adapter.
     */
    public final BackgroundSheetFragment.LayoutOptionAdapter.LayoutOptionViewHolder holder;
    public final BackgroundSheetFragment.LayoutOptionAdapter adapter;

    @Override
    public final void onClick(View view) {
        // Ignores the tap when no listener is set or when app.ui.ViewUtils.isNewTap() returns
        // false.
        if (this.adapter.listener != null && app.ui.ViewUtils.isNewTap()) {
            int position = this.holder.getAdapterPosition();
            // getAdapterPosition() is negative while the holder has no current position, and
            // indexing items with it would throw.
            if (position >= 0) {
                LayoutOption option = this.adapter.getMItems().get(position);
                // A null item throws through the not-null check, so the throw after it is never
                // reached.
                if (option == null) {
                    Intrinsics.checkNotNullParameter(option, "type");
                    throw null;
                }
                // Re-tapping the selected option skips the full rebind, but the callback below still
                // fires.
                if (option != this.adapter.selected) {
                    this.adapter.selected = option;
                    // A full rebind redraws both the old and the new selected rows.
                    this.adapter.notifyDataSetChanged();
                }
                // The callback is chosen by enum ordinal, so reordering the LayoutOption constants
                // changes which callback each option fires.
                int ordinal = this.adapter.getMItems().get(position).ordinal();
                // An ordinal above 2 fires no callback.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal == 2) {
                            // Each branch reads adapter.listener again instead of reusing the
                            // check at the top.
                            BackgroundSheetFragment.LayoutOptionAdapter.Listener listener = this.adapter.listener;
                            if (listener != null) {
                                listener.onRatioSelected();
                            }
                        }
                    } else {
                        BackgroundSheetFragment.LayoutOptionAdapter.Listener listener = this.adapter.listener;
                        if (listener != null) {
                            listener.onBorderSelected();
                        }
                    }
                } else {
                    BackgroundSheetFragment.LayoutOptionAdapter.Listener listener = this.adapter.listener;
                    if (listener != null) {
                        listener.onLayoutSelected();
                    }
                }
            }
        }
    }

    public LayoutOptionClickListener(BackgroundSheetFragment.LayoutOptionAdapter.LayoutOptionViewHolder holder, BackgroundSheetFragment.LayoutOptionAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }
}
