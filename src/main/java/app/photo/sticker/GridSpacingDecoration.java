package app.photo.sticker;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.collage.nav.DimenIds;

/**
 * Gives every grid item top, left and right spacing, and adds bottom spacing only to the last row.
 */
public final class GridSpacingDecoration extends RecyclerView.l {
    public final RecyclerView recyclerView;
    public final int spacing;
    public final int spanCount;

    @Override
    public void a(Rect rect, View view, RecyclerView recyclerView, RecyclerView.x_2 state) {
        if (rect == null) {
            u.p.c.h.a("outRect");
            throw null;
        } else if (view == null) {
            u.p.c.h.a("view");
            throw null;
        } else if (recyclerView == null) {
            u.p.c.h.a("parent");
            throw null;
        } else if (state != null) {
            ((RecyclerView.n_2) view.getLayoutParams()).a();
            rect.set(0, 0, 0, 0);
            int i = this.spacing;
            rect.top = i;
            rect.left = i;
            rect.right = i;
            RecyclerView.a0_2 viewHolder = recyclerView.d(view);
            RecyclerView.e_2 adapter = this.recyclerView.getAdapter();
            if (adapter != null) {
                u.p.c.h.a(adapter, "adapter!!");
                // The count comes from the adapter of the stored RecyclerView, which is the same
                // one passed as parent here.
                int itemCount = adapter.a();
                double count = (double) itemCount;
                double spans = (double) this.spanCount;
                Double.isNaN(count);
                Double.isNaN(spans);
                // For 13 items and 6 spans, rowCount is ceil(13 / 6) = 3.
                int rowCount = (int) Math.ceil(count / spans);
                if (rowCount > 0) {
                    int span = this.spanCount;
                    // With 3 rows of 6, lastIndex is 17 and firstInLastRow is 12, so positions 12
                    // to 17 get bottom spacing.
                    int lastIndex = (rowCount * span) - 1;
                    int firstInLastRow = lastIndex - (span - 1);
                    // A view without a holder gets -1 and no bottom spacing.
                    int position = viewHolder != null ? viewHolder.c() : -1;
                    // Only items in the last row get bottom spacing
                    if (position >= firstInLastRow && position <= lastIndex) {
                        rect.bottom = this.spacing;
                    }
                }
            } else {
                u.p.c.h.a();
                throw null;
            }
        } else {
            u.p.c.h.a("state");
            throw null;
        }
    }

    public GridSpacingDecoration(RecyclerView recyclerView, int i) {
        this.recyclerView = recyclerView;
        this.spanCount = i;
        Context context = this.recyclerView.getContext();
        u.p.c.h.a(context, "context");
        // The spacing is read once at construction and truncated to whole pixels.
        this.spacing = (int) context.getResources().getDimension(DimenIds.space_small);
    }
}
