/*
 * Gives each list cell top and bottom offsets equal to the space_small dimension and no side
 * offsets.
 */
package app.background.ui;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.collage.nav.DimenIds;

public final class BlurSpaceDecoration extends RecyclerView.ItemDecoration {
    public final RecyclerView recyclerView;
    public final int spaceSize;

    public BlurSpaceDecoration(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        // Resolved once to whole pixels at construction; the final field is never recomputed
        // afterwards.
        this.spaceSize = recyclerView.getResources().getDimensionPixelSize(DimenIds.space_small);
    }

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerView.State state) {
        if (rect == null) {
            Intrinsics.checkNotNullParameter(null, "outRect");
            throw null;
        } else if (view == null) {
            Intrinsics.checkNotNullParameter(null, "view");
            throw null;
        } else if (parent == null) {
            Intrinsics.checkNotNullParameter(null, "parent");
            throw null;
        } else if (state != null) {
            ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
            // Clears all four sides first so left and right stay zero; then, if space_small
            // resolves to 8 pixels, the cell gets 8 above and 8 below.
            rect.set(0, 0, 0, 0);
            rect.bottom = this.spaceSize;
            rect.top = this.spaceSize;
        } else {
            Intrinsics.checkNotNullParameter(null, "state");
            throw null;
        }
    }
}
