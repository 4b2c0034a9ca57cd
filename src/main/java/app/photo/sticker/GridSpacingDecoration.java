/*
 * Gives every item of a grid RecyclerView an equal gap on its top, left and right, and adds a
 * bottom gap only to items in the last row, so the grid also ends with a margin. The gap size is
 * read once from a dimension resource in the constructor. The row math on each offset call uses
 * the adapter of the RecyclerView passed at construction and the stored span count, which must
 * match the grid's layout manager.
 */
package app.photo.sticker;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.collage.nav.DimenIds;

public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    public final RecyclerView recyclerView;
    public final int spacing;
    public final int spanCount;

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        // Null arguments end in an exception before any offset is written.
        if (rect == null) {
            Intrinsics.checkNotNullParameter(rect, "outRect");
            throw null;
        } else if (view == null) {
            Intrinsics.checkNotNullParameter(view, "view");
            throw null;
        } else if (recyclerView == null) {
            Intrinsics.checkNotNullParameter(recyclerView, "parent");
            throw null;
        } else if (state != null) {
            // Starts from zero, so the bottom stays unset unless the last-row check below sets it.
            rect.set(0, 0, 0, 0);
            int spacing = this.spacing;
            rect.top = spacing;
            rect.left = spacing;
            rect.right = spacing;
            RecyclerView.ViewHolder viewHolder = recyclerView.getChildViewHolder(view);
            RecyclerView.Adapter adapter = this.recyclerView.getAdapter();
            if (adapter != null) {
                Intrinsics.checkExpressionValueIsNotNull(adapter, "adapter!!");
                int itemCount = adapter.getItemCount();
                double count = (double) itemCount;
                double spans = (double) this.spanCount;
                // Worked example: 14 items in 6 spans give ceil(14/6) = 3 rows, lastIndex 17 and
                // firstInLastRow 12, so only positions 12 and 13 get the bottom gap. With no items
                // the row count is 0 and no bottom gap is set.
                int rowCount = (int) Math.ceil(count / spans);
                if (rowCount > 0) {
                    int span = this.spanCount;
                    int lastIndex = (rowCount * span) - 1;
                    int firstInLastRow = lastIndex - (span - 1);
                    // A holder without a position gets -1, which never falls in the last-row
                    // range.
                    int position = viewHolder != null ? viewHolder.getAdapterPosition() : -1;
                    // Only items in the last row get bottom spacing
                    if (position >= firstInLastRow && position <= lastIndex) {
                        rect.bottom = this.spacing;
                    }
                }
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        } else {
            Intrinsics.checkNotNullParameter(state, "state");
            throw null;
        }
    }

    public GridSpacingDecoration(RecyclerView recyclerView, int spanCount) {
        this.recyclerView = recyclerView;
        this.spanCount = spanCount;
        Context context = this.recyclerView.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        // The dimension is truncated to whole pixels.
        this.spacing = (int) context.getResources().getDimension(DimenIds.space_small);
    }
}
