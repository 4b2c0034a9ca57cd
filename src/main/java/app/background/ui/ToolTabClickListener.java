package app.background.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * Routes a tap on a tool tab to the matching LayoutOptionListener callback. It reads the adapter
 * position at click time, so the routing stays correct after the list changes.
 */
public final class ToolTabClickListener implements View.OnClickListener {
    public final BackgroundSheetFragment.LayoutOptionAdapter.LayoutOptionViewHolder holder;
    public final BackgroundSheetFragment.LayoutOptionAdapter owner;

    @Override
    public final void onClick(View view) {
        // Ignores the tap when no listener is set or when app.ui.ViewUtils.isNewTap() returns
        // false.
        if (this.owner.listener != null && app.ui.ViewUtils.isNewTap()) {
            int position = this.holder.getAdapterPosition();
            // getAdapterPosition() is negative while the holder has no current position, and
            // indexing items with it would throw.
            if (position >= 0) {
                BackgroundSheetFragment.LayoutOptionAdapter layoutOptionAdapter = this.owner;
                EditTool2 editTool = layoutOptionAdapter.getMItems().get(position);
                if (editTool == null) {
                    Intrinsics.checkNotNullParameter(editTool, "type");
                    throw null;
                }
                // Re-tapping the selected tool skips the full rebind, but the callback below still
                // fires.
                if (editTool != layoutOptionAdapter.selected) {
                    layoutOptionAdapter.selected = editTool;
                    layoutOptionAdapter.notifyDataSetChanged();
                }
                // The callback is chosen by enum ordinal, so reordering the EditTool2 constants
                // changes which callback each tab fires.
                int ordinal = owner.getMItems().get(position).ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal == 2) {
                            BackgroundSheetFragment.LayoutOptionAdapter.Listener layoutOptionListener = this.owner.listener;
                            if (layoutOptionListener != null) {
                                layoutOptionListener.onRatioSelected();
                            }
                        }
                    } else {
                        BackgroundSheetFragment.LayoutOptionAdapter.Listener layoutOptionListener2 = this.owner.listener;
                        if (layoutOptionListener2 != null) {
                            layoutOptionListener2.onBorderSelected();
                        }
                    }
                } else {
                    BackgroundSheetFragment.LayoutOptionAdapter.Listener layoutOptionListener3 = this.owner.listener;
                    if (layoutOptionListener3 != null) {
                        layoutOptionListener3.onLayoutSelected();
                    }
                }
            }
        }
    }

    public ToolTabClickListener(BackgroundSheetFragment.LayoutOptionAdapter.LayoutOptionViewHolder layoutOptionViewHolder, BackgroundSheetFragment.LayoutOptionAdapter layoutOptionAdapter) {
        this.holder = layoutOptionViewHolder;
        this.owner = layoutOptionAdapter;
    }
}
