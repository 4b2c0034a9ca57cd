/*
 * RecyclerView item decoration that resolves two spacing sizes from dimension resources once, at
 * construction. It writes them only into the left and right offsets of each child's rect, so top
 * and bottom stay as RecyclerView passed them in.
 */
package app.photo.layout;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.collage.nav.DimenIds;

/**
 * Normal spacing before the first item, large spacing after every item.
 */
public final class AsymmetricSpaceDecoration extends RecyclerView.ItemDecoration {

    /**
     * These are pixel sizes read in the constructor, so a decoration already built keeps the
     * values it resolved then.
     */
    public final int normalSpacing;
    public final int largeSpacing;

    public AsymmetricSpaceDecoration(Context context) {
        if (context == null) {
            Intrinsics.checkNotNullParameter(context, "context");
            throw null;
        }
        this.normalSpacing = context.getResources().getDimensionPixelSize(DimenIds.space_normal);
        this.largeSpacing = context.getResources().getDimensionPixelSize(DimenIds.space_large);
    }

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        // Each null argument is reported by its parameter name before any offset is written, so
        // the rect is changed only when all four arguments are non-null.
        if (rect == null) {
            Intrinsics.checkNotNullParameter(rect, "outRect");
            throw null;
        } else if (view == null) {
            Intrinsics.checkNotNullParameter(view, "view");
            throw null;
        } else if (recyclerView == null) {
            Intrinsics.checkNotNullParameter(recyclerView, "parent");
            throw null;
        } else if (state == null) {
            Intrinsics.checkNotNullParameter(state, "state");
            throw null;
        } else {
            // Only where getChildAdapterPosition(view) is 0 is the normal spacing added on the left; every item gets the
            // large spacing on its right.
            if (recyclerView.getChildAdapterPosition(view) == 0) {
                rect.left = this.normalSpacing;
            }
            // Because every item ends with the large spacing, neighbouring items are separated by
            // one large spacing, and the last item also gets one on its right. For example, with
            // normal 8 and large 16, item 0 gets left 8 and right 16, while item 1 gets only right
            // 16.
            rect.right = this.largeSpacing;
        }
    }
}
