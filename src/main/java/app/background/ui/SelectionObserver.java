package app.background.ui;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

/**
 * One observer class serves two roles, chosen by kind: 0 for the layout type and 1 for the
 * position. Any other kind throws when a value arrives.
 */
public final class SelectionObserver<T> implements Observer<Integer> {
    /**
     * Must be 0 or 1.
     */
    public final int kind;
    public final Object owner;

    public SelectionObserver(int i, Object obj) {
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final void onChanged(Integer num) {
        int i = this.kind;
        if (i != 0) {
            if (i != 1) {
                // Any kind other than 0 or 1 ends up here.
                throw null;
            }
            LayoutTypeAdapter adapter = ((EditSheetFragment) this.owner).adapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                throw null;
            }
            Intrinsics.checkNotNullExpressionValue(num, "pos");
            int intValue = num;
            int selectedPosition = adapter.selectedPosition;
            // Skipping an equal position avoids redundant rebinds. The old item gets a deselect
            // payload and the new one a select payload, so only the two affected rows redraw.
            if (selectedPosition != intValue) {
                adapter.notifyItemChanged(selectedPosition, DeselectPayload.INSTANCE);
                adapter.selectedPosition = intValue;
                adapter.notifyItemChanged(intValue, SelectPayload.INSTANCE);
            }
            return;
        }
        LayoutTypeAdapter adapter = ((EditSheetFragment) this.owner).adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
        Intrinsics.checkNotNullExpressionValue(num, "type");
        int intValue = num;
        // A change of type changes every item, so the whole set is rebound. An equal value does
        // nothing.
        if (adapter.layoutType != intValue) {
            adapter.layoutType = intValue;
            adapter.notifyDataSetChanged();
        }
    }
}
