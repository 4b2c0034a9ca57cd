package app.photo.layout;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.collage.nav.DimenIds;

public final class UniformSpaceDecoration extends RecyclerView.ItemDecoration {

    public final int spacing;

    /**
     * When bit 2 of mask is set, the passed spacing is ignored and replaced by the normal spacing
     * dimension.
     */
    public UniformSpaceDecoration(Context context, int spacing, int mask) {
        // bit 2 of the mask selects the default spacing
        if ((mask & 2) != 0) {
            spacing = context.getResources().getDimensionPixelSize(DimenIds.space_normal);
        }
        if (context == null) {
            Intrinsics.checkNotNullParameter(null, "context");
            throw null;
        }
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        if (rect == null) {
            Intrinsics.checkNotNullParameter(null, "outRect");
            throw null;
        } else if (view == null) {
            Intrinsics.checkNotNullParameter(null, "view");
            throw null;
        } else if (recyclerView == null) {
            Intrinsics.checkNotNullParameter(null, "parent");
            throw null;
        } else if (state == null) {
            Intrinsics.checkNotNullParameter(null, "state");
            throw null;
        } else {
            // Every item gets right spacing, so neighbours are separated by exactly one spacing.
            // Left spacing is added only where getChildAdapterPosition(view) is 0, giving the
            // leading edge a gap without doubling the inner gaps.
            if (recyclerView.getChildAdapterPosition(view) == 0) {
                rect.left = this.spacing;
            }

            rect.right = this.spacing;
        }
    }
}
