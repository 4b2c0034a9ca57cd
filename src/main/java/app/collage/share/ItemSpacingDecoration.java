package app.collage.share;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Horizontal spacing: edge gap left of the first item and right of the last, normal gap right of
 * the others.
 */
public final class ItemSpacingDecoration extends RecyclerView.l {
    public final RecyclerView recyclerView;
    public final int edgeSpacing;
    public final int spacing;

    @Override
    public void a(Rect outRect, View view, RecyclerView parent, RecyclerView.x_2 state) {
        if (outRect == null) {
            Intrinsics.a("outRect");
            throw null;
        }

        if (view == null) {
            Intrinsics.a("view");
            throw null;
        }

        if (parent == null) {
            Intrinsics.a("parent");
            throw null;
        }

        if (state == null) {
            Intrinsics.a("state");
            throw null;
        }

        ((RecyclerView.n_2) view.getLayoutParams()).a();
        // Reset first since RecyclerView reuses the rect between items.
        outRect.set(0, 0, 0, 0);
        int position = parent.c(view);
        if (position == 0) {
            outRect.left = this.edgeSpacing;
        }

        RecyclerView.e_2 adapter = this.recyclerView.getAdapter();
        // The list must have an adapter while laid out; otherwise this throws.
        if (adapter == null) {
            Intrinsics.a();
            throw null;
        }

        Intrinsics.a(adapter, "adapter!!");
        int itemCount = adapter.a();
        // A single item gets the edge gap on both sides.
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
