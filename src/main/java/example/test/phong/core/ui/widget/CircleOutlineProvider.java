/*
 * Gives a view a rounded-rectangle outline over its measured size, with a corner radius of half
 * the smaller side.
 */
package example.test.phong.core.ui.widget;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import kotlin.jvm.internal.Intrinsics;

public final class CircleOutlineProvider extends ViewOutlineProvider {
    @Override
    public void getOutline(View view, Outline outline) {
        if (view == null) {
            Intrinsics.checkNotNullParameter(null, "view");
            throw null;
        } else if (outline != null) {
            // A 200 by 120 view gets radius 60, which is a pill shape; a square view gets a
            // circle.
            float min = Math.min(((float) view.getMeasuredWidth()) / 2.0f, ((float) view.getMeasuredHeight()) / 2.0f);
            outline.setRoundRect(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight(), min);
        } else {
            Intrinsics.checkNotNullParameter(null, "outline");
            throw null;
        }
    }
}
