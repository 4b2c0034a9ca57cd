package app.photo.sticker;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.util.HashMap;

import o.l.d.q_2;
import o.l.d.x_2;

/**
 * Pager of sticker pages that keeps its instantiated fragments so only the visible page takes part
 * in nested scrolling.
 */
public final class StickerPagerAdapter extends x_2 {
    public final HashMap<Integer, Fragment> fragments = new HashMap<>();
    public final int pageCount;

    @Override
    public Object a(ViewGroup viewGroup, int i) {
        if (viewGroup != null) {
            Object instantiateItem = super.a(viewGroup, i);
            u.p.c.h.a(instantiateItem, "super.instantiateItem(container, position)");
            // Fragments are keyed by position and overwritten on re-instantiation; entries are
            // never removed.
            this.fragments.put(i, (Fragment) instantiateItem);
            return instantiateItem;
        } else {
            u.p.c.h.a("container");
            throw null;
        }
    }

    // Enables nested scrolling for the current page's scrolling view
    @Override
    public void b(ViewGroup viewGroup, int i, Object obj) {
        if (viewGroup == null) {
            u.p.c.h.a("container");
            throw null;
        } else if (obj != null) {
            super.b(viewGroup, i, obj);
            Fragment fragment = (Fragment) obj;
            View view = fragment.K;
            if (view != null) {
                u.p.c.h.a(view, "currentFrag.view ?: return");
                // Only the root view or one of its direct children is checked; deeper scrolling
                // views are not found.
                if (view instanceof o.i.l.g) {
                    updateNestedScrolling(viewGroup, i, (o.i.l.g) view);
                } else if (view instanceof ViewGroup) {
                    int childCount = ((ViewGroup) view).getChildCount();
                    for (int i2 = 0; i2 < childCount; i2++) {
                        View child = ((ViewGroup) view).getChildAt(i2);
                        if (child instanceof o.i.l.g) {
                            updateNestedScrolling(viewGroup, i, (o.i.l.g) child);
                            return;
                        }
                    }
                }
            }
        } else {
            u.p.c.h.a("object");
            throw null;
        }
    }

    // Turns nested scrolling off on every other page so only the current one scrolls
    public final void updateNestedScrolling(ViewGroup viewGroup, int i, o.i.l.g nestedScrollingChild) {
        // The current page is enabled before the others are disabled.
        nestedScrollingChild.setNestedScrollingEnabled(true);
        int i2 = this.pageCount;
        for (int i3 = 0; i3 < i2; i3++) {
            if (i3 != i) {
                // Pages never instantiated have no entry and are skipped.
                Fragment fragment = (Fragment) this.fragments.get(i3);
                if (fragment != null) {
                    u.p.c.h.a(fragment, "frag");
                    View view = fragment.K;
                    if (view != null) {
                        u.p.c.h.a(view, "currentFrag.view ?: return");
                        if (view instanceof o.i.l.g) {
                            ((o.i.l.g) view).setNestedScrollingEnabled(false);
                        } else if (view instanceof ViewGroup) {
                            int childCount = ((ViewGroup) view).getChildCount();
                            int i4 = 0;
                            while (true) {
                                if (i4 >= childCount) {
                                    break;
                                } else if (((ViewGroup) view).getChildAt(i4) instanceof o.i.l.g) {
                                    ((o.i.l.g) ((ViewGroup) view).getChildAt(i4)).setNestedScrollingEnabled(false);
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

    public StickerPagerAdapter(q_2 fragmentManager, int i) {
        // Mode 1 is passed to the fragment pager base class.
        super(fragmentManager, 1);
        if (fragmentManager != null) {
            this.pageCount = i;
        } else {
            u.p.c.h.a("fm");
            throw null;
        }
    }
}
