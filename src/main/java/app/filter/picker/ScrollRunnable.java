/*
 * Holds the adapter and fragment until run. It then treats the adapter's selectedType as a list
 * position, which works because each preset's type equals its index.
 */
package app.filter.picker;

import androidx.recyclerview.widget.RecyclerView;

import app.collage.nav.IdRes;

// Scrolls the filter list to the adapter's selected filter.
public final class ScrollRunnable implements Runnable {

    public final FilterAdapter adapter;
    public final FilterSheetFragment fragment;

    public ScrollRunnable(FilterAdapter filterAdapter, FilterSheetFragment filterSheetFragment) {
        adapter = filterAdapter;
        fragment = filterSheetFragment;
    }

    @Override
    public final void run() {
        ((RecyclerView) fragment.findCachedView(IdRes.rcv)).smoothScrollToPosition(adapter.selectedType);
    }
}
