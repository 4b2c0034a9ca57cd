/*
 * Adds horizontal gaps around RecyclerView items: edge spacing before the first item and after the
 * last, and the regular spacing after every other item, so neighbours are separated only by a
 * right offset.
 */
package app.collage.share;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class ItemSpacingDecoration extends RecyclerView.ItemDecoration {
    public final RecyclerView recyclerView;
    public final int edgeSpacing;
    public final int spacing;

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (outRect == null) {
            Intrinsics.checkNotNullParameter(outRect, "outRect");
            throw null;
        }

        if (view == null) {
            Intrinsics.checkNotNullParameter(view, "view");
            throw null;
        }

        if (parent == null) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            throw null;
        }

        if (state == null) {
            Intrinsics.checkNotNullParameter(state, "state");
            throw null;
        }

        // The Rect is reset first so no offset from an earlier call survives; top and bottom
        // always stay 0.
        outRect.set(0, 0, 0, 0);
        int position = parent.getChildAdapterPosition(view);
        if (position == 0) {
            outRect.left = this.edgeSpacing;
        }

        RecyclerView.Adapter adapter = this.recyclerView.getAdapter();
        if (adapter == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        Intrinsics.checkNotNullExpressionValue(adapter, "adapter!!");
        int itemCount = adapter.getItemCount();
        // Example with 3 items, edge 16 and spacing 24: item 0 gets left 16 and right 24, item 1
        // right 24, item 2 right 16. A single item gets the edge spacing on both sides. The count
        // comes from the RecyclerView given to the constructor, which must have an adapter or this
        // throws.
        if (position == itemCount - 1) {
            outRect.right = this.edgeSpacing;
        } else {
            outRect.right = this.spacing;
        }
    }

    public ItemSpacingDecoration(RecyclerView recyclerView, int edgeSpacing, int spacing) {

        super();
        this.recyclerView = recyclerView;
        this.edgeSpacing = edgeSpacing;
        this.spacing = spacing;
    }
}
