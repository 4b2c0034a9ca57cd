/*
 * Forwards a tap on a category row to the adapter's listener, together with the model at the row's
 * current adapter position.
 */
package app.collage.share;

import android.view.View;

public final class CategoryClickHandler implements View.OnClickListener {
    public final CategoryAdapter adapter;
    public final CategoryViewHolder holder;

    public CategoryClickHandler(CategoryAdapter adapter, CategoryViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View it) {
        int position = this.holder.getAdapterPosition();
        // getAdapterPosition gives a negative value when the holder has no current position, such
        // as while it is being removed; such taps are dropped.
        if (position >= 0) {
            CategoryAdapter.OnCategoryClickListener listener = this.adapter.listener;
            if (listener != null) {
                listener.onCategoryClick(this.adapter.getData().get(position));
            }
        }
    }
}
