/*
 * Keeps EditSheetFragment's LayoutTypeAdapter in step with an observed integer. Kind 0 treats the
 * value as a layout type, and kind 1 treats it as the selected row.
 */
package app.background.ui;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class SelectionObserver<T> implements Observer<Integer> {
    public final int kind;
    /**
     * Cast to EditSheetFragment on every change, so it must be one. Its adapter is read when the
     * change arrives.
     */
    public final Object owner;

    public SelectionObserver(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Integer num) {
        int kind = this.kind;
        if (kind != 0) {
            if (kind != 1) {
                // Any kind other than 0 or 1 throws.
                throw null;
            }
            LayoutTypeAdapter adapter = ((EditSheetFragment) this.owner).adapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                throw null;
            }
            Intrinsics.checkNotNullExpressionValue(num, "pos");
            int position = num;
            int selectedPosition = adapter.selectedPosition;
            // Only two rows are rebound, each with a payload. Moving from 3 to 5 notifies row 3
            // with DeselectPayload and row 5 with SelectPayload. Receiving 5 again does nothing.
            if (selectedPosition != position) {
                adapter.notifyItemChanged(selectedPosition, DeselectPayload.INSTANCE);
                adapter.selectedPosition = position;
                adapter.notifyItemChanged(position, SelectPayload.INSTANCE);
            }
            return;
        }
        LayoutTypeAdapter adapter = ((EditSheetFragment) this.owner).adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
        Intrinsics.checkNotNullExpressionValue(num, "type");
        int type = num;
        // A new layout type rebinds the whole list, and an unchanged one is ignored.
        if (adapter.layoutType != type) {
            adapter.layoutType = type;
            adapter.notifyDataSetChanged();
        }
    }
}
