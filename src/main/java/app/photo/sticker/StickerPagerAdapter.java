/*
 * Supplies one StickerListFragment per sticker category to a ViewPager and lets only the visible
 * page take part in nested scrolling. instantiateItem records each page's fragment by position.
 * setPrimaryItem, called when a page becomes current, finds that page's scrolling view and hands
 * it to updateNestedScrolling. That method enables it, disables the scrolling view of every other
 * recorded page and requests a layout. The page count is fixed at construction.
 */
package app.photo.sticker;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import android.os.Bundle;

import androidx.core.view.NestedScrollingChild;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.HashMap;

public final class StickerPagerAdapter extends FragmentPagerAdapter {
    /**
     * Page fragments by position; later instantiations replace earlier entries and none are
     * removed, so a stored fragment may have no view.
     */
    public final HashMap<Integer, Fragment> fragments = new HashMap<>();
    public final int pageCount;

    @Override
    public Object instantiateItem(ViewGroup viewGroup, int position) {
        if (viewGroup != null) {
            // The base class may return an already existing fragment instead of one from getItem,
            // so storing its result keeps the map on the fragment actually shown.
            Object instantiateItem = super.instantiateItem(viewGroup, position);
            Intrinsics.checkExpressionValueIsNotNull(instantiateItem, "super.instantiateItem(container, position)");
            this.fragments.put(position, (Fragment) instantiateItem);
            return instantiateItem;
        } else {
            Intrinsics.checkNotNullParameter(viewGroup, "container");
            throw null;
        }
    }

    // Enables nested scrolling for the current page's scrolling view
    @Override
    public void setPrimaryItem(ViewGroup viewGroup, int position, Object object) {
        if (viewGroup == null) {
            Intrinsics.checkNotNullParameter(viewGroup, "container");
            throw null;
        } else if (object != null) {
            super.setPrimaryItem(viewGroup, position, object);
            Fragment fragment = (Fragment) object;
            View view = fragment.getView();
            if (view != null) {
                Intrinsics.checkExpressionValueIsNotNull(view, "currentFrag.view ?: return");
                // The scrolling view is the page root if it scrolls, else its first direct child
                // that does; deeper descendants are not searched.
                if (view instanceof NestedScrollingChild) {
                    updateNestedScrolling(viewGroup, position, (NestedScrollingChild) view);
                } else if (view instanceof ViewGroup) {
                    int childCount = ((ViewGroup) view).getChildCount();
                    for (int childIndex = 0; childIndex < childCount; childIndex++) {
                        View child = ((ViewGroup) view).getChildAt(childIndex);
                        if (child instanceof NestedScrollingChild) {
                            updateNestedScrolling(viewGroup, position, (NestedScrollingChild) child);
                            // Stops at the first match so only one child is enabled.
                            return;
                        }
                    }
                }
            }
        } else {
            Intrinsics.checkNotNullParameter(object, "object");
            throw null;
        }
    }

    // Turns nested scrolling off on every other page so only the current one scrolls
    public final void updateNestedScrolling(ViewGroup viewGroup, int position, NestedScrollingChild nestedScrollingChild) {
        nestedScrollingChild.setNestedScrollingEnabled(true);
        // Example: with 3 pages and position 1, pages 0 and 2 are disabled; pages never
        // instantiated or without a view are skipped.
        for (int page = 0; page < this.pageCount; page++) {
            if (page != position) {
                Fragment fragment = this.fragments.get(page);
                if (fragment != null) {
                    Intrinsics.checkExpressionValueIsNotNull(fragment, "frag");
                    View view = fragment.getView();
                    if (view != null) {
                        Intrinsics.checkExpressionValueIsNotNull(view, "currentFrag.view ?: return");
                        if (view instanceof NestedScrollingChild) {
                            ((NestedScrollingChild) view).setNestedScrollingEnabled(false);
                        } else if (view instanceof ViewGroup) {
                            int childCount = ((ViewGroup) view).getChildCount();
                            int childIndex = 0;
                            while (true) {
                                if (childIndex >= childCount) {
                                    break;
                                } else if (((ViewGroup) view).getChildAt(childIndex) instanceof NestedScrollingChild) {
                                    ((NestedScrollingChild) ((ViewGroup) view).getChildAt(childIndex)).setNestedScrollingEnabled(false);
                                    break;
                                } else {
                                    childIndex++;
                                }
                            }
                        }
                    }
                }
            }
        }
        viewGroup.requestLayout();
    }

    /**
     * Page i shows the sticker category i, handed over under the "xData" argument.
     */
    @Override
    public Fragment getItem(int position) {
        StickerListFragment fragment = new StickerListFragment();
        Bundle args = new Bundle();
        args.putInt("xData", position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getCount() {
        return this.pageCount;
    }

    public StickerPagerAdapter(FragmentManager fragmentManager, int pageCount) {
        // Only the current page's fragment is resumed; the others are held at started.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        if (fragmentManager != null) {
            this.pageCount = pageCount;
        } else {
            Intrinsics.checkNotNullParameter(fragmentManager, "fm");
            throw null;
        }
    }
}
