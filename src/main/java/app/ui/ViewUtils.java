/*
 * Static touch helpers: testing a point against a view's visible area, a depth-first search for
 * the first visible scrollable descendant, and a tap debounce based on uptime.
 */
package app.ui;

import android.graphics.Rect;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import kotlin.jvm.internal.Intrinsics;

public final class ViewUtils {

    // uptime of the previous isNewTap() call
    public static long lastTapTime = 0;

    public static final boolean isPointInView(View view, float x, float y) {
        if (view == null) {
            Intrinsics.checkNotNullParameter(view, "view");
            throw null;
        }
        Rect rect = new Rect();
        // x and y must be in the same global coordinates that getGlobalVisibleRect reports, and
        // fractions are truncated. A view that is fully hidden yields an empty rect, which
        // contains no point.
        view.getGlobalVisibleRect(rect);
        return rect.contains((int) x, (int) y);
    }

    public static final View findScrollableChild(ViewGroup viewGroup) {
        if (viewGroup == null) {
            Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
            throw null;
        }
        int n = viewGroup.getChildCount();
        for (int i = 0; i < n; ++i) {
            View childView = viewGroup.getChildAt(i);
            if (childView == null) {
                Intrinsics.throwNpe();
                throw null;
            }

            // Children that are invisible or gone are skipped together with their whole subtrees.
            if (childView.getVisibility() == View.VISIBLE) {
                boolean isScrollable = childView instanceof ScrollView || childView instanceof HorizontalScrollView
                        || childView instanceof NestedScrollView || childView instanceof AbsListView
                        || childView instanceof RecyclerView || childView instanceof ViewPager
                        || childView instanceof WebView;
                if (isScrollable) {
                    return childView;
                }

                // Depth-first, so a match nested inside an earlier child wins over a later sibling
                // that is itself scrollable.
                if (childView instanceof ViewGroup) {
                    childView = findScrollableChild((ViewGroup)childView);
                    if (childView != null) {
                        return childView;
                    }
                }
            }
        }

        return null;
    }

    public static final boolean isNewTap() {
        long now = SystemClock.uptimeMillis();
        long timeInterval = now - lastTapTime;
        lastTapTime = now;
        // True when more than 600 ms have passed since the previous call, or when the stored time
        // is ahead of now. Every call resets the timestamp, rejected ones included, so a run of
        // rapid taps keeps being rejected.
        return 0L > timeInterval || 600L < timeInterval;
    }

}
