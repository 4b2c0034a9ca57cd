/*
 * Handles a tap on one item of an EditToolFragment.ToolAdapter: it marks the tapped action as
 * selected, then tells the adapter's listener when that action is COPY. It works only while a
 * listener is set and ViewUtils.isNewTap() accepts the tap. The item is taken from the holder's
 * current adapter position at tap time, not the position at bind time, so it stays correct after
 * the list shifts.
 */
package app.background.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import app.ui.ViewUtils;

public final class EditTypeClickListener
        implements android.view.View.OnClickListener {

    @Override
    public final void onClick(View it) {
        // The listener check comes first, so isNewTap is not called at all while no listener is
        // set.
        if (this.typeSelector.listener != null && ViewUtils.isNewTap()) {
            int pos = this.typeHolder.getAdapterPosition();
            // A negative position, -1, means the holder is no longer bound to an item, and the tap
            // is ignored.
            if (pos >= 0) {
                EditToolFragment.ToolAdapter adapter = this.typeSelector;
                EditActionType type = adapter.getMItems().get(pos);
                if (type == null) {
                    Intrinsics.checkNotNullParameter(type, "type");
                    throw null;
                }

                // The list is redrawn only when the selection actually changes.
                if (type != adapter.selectedType) {
                    adapter.selectedType = type;
                    adapter.notifyDataSetChanged();
                }

                // Ordinal 0 is COPY, the only constant defined.
                int ordinal = this.typeSelector.getMItems().get(pos).ordinal();
                if (ordinal == 0) {
                    EditToolFragment.ToolAdapter.SelectListener listener =
                            this.typeSelector.listener;
                    // The listener field is read again, so a listener cleared since the first
                    // check is skipped.
                    if (listener != null) {
                        listener.onSelected();
                    }
                }

            }
        }
    }

    public final EditToolFragment.ToolAdapter typeSelector;

    public final EditToolFragment.ToolAdapter.ToolItemHolder typeHolder;

    public EditTypeClickListener(EditToolFragment.ToolAdapter typeSelector, EditToolFragment.ToolAdapter.ToolItemHolder typeHolder) {
        super();
        this.typeSelector = typeSelector;
        this.typeHolder = typeHolder;
    }
}
