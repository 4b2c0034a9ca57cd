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

/**
 * Pager of sticker pages that keeps its instantiated fragments so only the visible page takes part
 * in nested scrolling.
 */
public final class StickerPagerAdapter extends FragmentPagerAdapter {
    public final HashMap<Integer, Fragment> fragments = new HashMap<>();
    public final int pageCount;

    @Override
    public Object instantiateItem(ViewGroup viewGroup, int i) {
        if (viewGroup != null) {
            Object instantiateItem = super.instantiateItem(viewGroup, i);
            Intrinsics.checkExpressionValueIsNotNull(instantiateItem, "super.instantiateItem(container, position)");
            // Fragments are keyed by position and overwritten on re-instantiation; entries are
            // never removed.
            this.fragments.put(i, (Fragment) instantiateItem);
            return instantiateItem;
        } else {
            Intrinsics.checkNotNullParameter(viewGroup, "container");
            throw null;
        }
    }

    // Enables nested scrolling for the current page's scrolling view
    @Override
    public void setPrimaryItem(ViewGroup viewGroup, int i, Object obj) {
        if (viewGroup == null) {
            Intrinsics.checkNotNullParameter(viewGroup, "container");
            throw null;
        } else if (obj != null) {
            super.setPrimaryItem(viewGroup, i, obj);
            Fragment fragment = (Fragment) obj;
            View view = fragment.getView();
            if (view != null) {
                Intrinsics.checkExpressionValueIsNotNull(view, "currentFrag.view ?: return");
                // Only the root view or one of its direct children is checked; deeper scrolling
                // views are not found.
                if (view instanceof NestedScrollingChild) {
                    updateNestedScrolling(viewGroup, i, (NestedScrollingChild) view);
                } else if (view instanceof ViewGroup) {
                    int childCount = ((ViewGroup) view).getChildCount();
                    for (int i2 = 0; i2 < childCount; i2++) {
                        View child = ((ViewGroup) view).getChildAt(i2);
                        if (child instanceof NestedScrollingChild) {
                            updateNestedScrolling(viewGroup, i, (NestedScrollingChild) child);
                            return;
                        }
                    }
                }
            }
        } else {
            Intrinsics.checkNotNullParameter(obj, "object");
            throw null;
        }
    }

    // Turns nested scrolling off on every other page so only the current one scrolls
    public final void updateNestedScrolling(ViewGroup viewGroup, int i, NestedScrollingChild nestedScrollingChild) {
        // The current page is enabled before the others are disabled.
        nestedScrollingChild.setNestedScrollingEnabled(true);
        int i2 = this.pageCount;
        for (int i3 = 0; i3 < i2; i3++) {
            if (i3 != i) {
                // Pages never instantiated have no entry and are skipped.
                Fragment fragment = (Fragment) this.fragments.get(i3);
                if (fragment != null) {
                    Intrinsics.checkExpressionValueIsNotNull(fragment, "frag");
                    View view = fragment.getView();
                    if (view != null) {
                        Intrinsics.checkExpressionValueIsNotNull(view, "currentFrag.view ?: return");
                        if (view instanceof NestedScrollingChild) {
                            ((NestedScrollingChild) view).setNestedScrollingEnabled(false);
                        } else if (view instanceof ViewGroup) {
                            int childCount = ((ViewGroup) view).getChildCount();
                            int i4 = 0;
                            while (true) {
                                if (i4 >= childCount) {
                                    break;
                                } else if (((ViewGroup) view).getChildAt(i4) instanceof NestedScrollingChild) {
                                    ((NestedScrollingChild) ((ViewGroup) view).getChildAt(i4)).setNestedScrollingEnabled(false);
                                    break;
                                } else {
                                    i4++;
                                }
                            }
                        }
                    }
                }
            }
        }
        // A layout is requested so the changed nested scrolling applies to the container.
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

    public StickerPagerAdapter(FragmentManager fragmentManager, int i) {
        // Mode 1 is passed to the fragment pager base class.
        super(fragmentManager, 1);
        if (fragmentManager != null) {
            this.pageCount = i;
        } else {
            Intrinsics.checkNotNullParameter(fragmentManager, "fm");
            throw null;
        }
    }
}
