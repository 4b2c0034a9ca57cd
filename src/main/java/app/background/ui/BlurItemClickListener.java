package app.background.ui;

import android.view.View;

public final class BlurItemClickListener implements View.OnClickListener {
    public final BlurAdapter adapter;
    public final BlurAdapter.BlurHolder holder;

    public BlurItemClickListener(BlurAdapter blurAdapter, BlurAdapter.BlurHolder blurHolder) {
        this.adapter = blurAdapter;
        this.holder = blurHolder;
    }

    @Override
    public final void onClick(View view) {
        // Uses the adapter position at click time rather than at bind time, so it stays correct
        // after a picked image is inserted at slot 0. A cell with no adapter position does nothing.
        int position = this.holder.getAdapterPosition();
        if (position >= 0) {
            this.adapter.selectItem(position);
        }
    }
}
