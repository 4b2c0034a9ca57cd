/*
 * Gives every item of a RecyclerView a small top offset and a large bottom offset. Both sizes are
 * read from dimension resources once, when the decoration is built.
 */
package app.background.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.collage.nav.DimenIds;
import kotlin.jvm.internal.Intrinsics;
import app.ui.UiUtils;

public final class SpacingDecoration extends RecyclerView.ItemDecoration {

    public final float spaceLarge;
    public final float spaceSmall;
    public final RecyclerView recyclerView;

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        // A null in any of the four parameters throws before the rect is touched.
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
            // The int cast truncates the float dimensions, so 7.8 pixels becomes 7. Left and right
            // stay 0, because RecyclerView clears the rect before each call.
            rect.top = (int) this.spaceSmall;
            rect.bottom = (int) this.spaceLarge;
        } else {
            Intrinsics.checkNotNullParameter(state, "state");
            throw null;
        }
    }

    public SpacingDecoration(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        // Both dimensions are resolved once here, and every later offset call reuses them.
        this.spaceSmall = UiUtils.dimension(recyclerView, DimenIds.space_small);
        this.spaceLarge = UiUtils.dimension(recyclerView, DimenIds.space_large);
    }
}
