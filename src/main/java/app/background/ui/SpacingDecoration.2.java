package app.background.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.collage.nav.DimenIds;
import kotlin.jvm.internal.Intrinsics;
import p.e.b.a.g.a.h62;

/**
 * Gives every list item a small top gap and a normal bottom gap; left and right stay zero.
 */
public final class SpacingDecoration extends RecyclerView.ItemDecoration {
    public final float smallSpace;
    public final float normalSpace;
    public final RecyclerView recyclerView;

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (outRect == null) {
            Intrinsics.throwParameterIsNullException("outRect");
            throw null;
        } else if (view == null) {
            Intrinsics.throwParameterIsNullException("view");
            throw null;
        } else if (parent == null) {
            Intrinsics.throwParameterIsNullException("parent");
            throw null;
        } else if (state == null) {
            Intrinsics.throwParameterIsNullException("state");
            throw null;
        } else {
            // The float dimensions are truncated toward zero, so 7.9 px becomes 7.
            outRect.top = (int) this.smallSpace;
            outRect.bottom = (int) this.normalSpace;
        }
    }

    public SpacingDecoration(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        // Dimensions are resolved once when the decoration is built, from the list's resources.
        this.smallSpace = h62.a(this.recyclerView, DimenIds.space_small);
        this.normalSpace = h62.a(this.recyclerView, DimenIds.space_normal);
    }
}
