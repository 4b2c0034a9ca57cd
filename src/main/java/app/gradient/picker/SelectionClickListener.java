/*
 * Each tap reads the holder's current adapter position and acts on a shared PatternAdapter. Kind 0
 * stores the new selectedPosition, shows imgvOver inside the tapped view, repaints the old and new
 * rows with a SelectPayload, then tells the adapter's selectionListener. Kind 1 leaves the
 * selection alone and only hands the tapped pattern to the listener.
 */
package app.gradient.picker;

import android.view.View;

import app.collage.nav.IdRes;
import app.gradient.picker.PatternPickerBs.PatternAdapter;

import app.ui.UiUtils;

/**
 * Handles clicks on a pattern item: kind 0 selects the item and kind 1 adds its image; owner must
 * be a PatternAdapter and holder its PatternViewHolder.
 */
public final class SelectionClickListener implements View.OnClickListener {
  @Override public final void onClick(View view) {
    int adapterPosition;
    switch (kind) {
      case 0:
        adapterPosition = ((PatternAdapter.PatternViewHolder) holder).getAdapterPosition();
        // A negative position (RecyclerView.NO_POSITION, -1) means the item is being removed or
        // not yet laid out, so the tap is ignored.
        if (adapterPosition >= 0) {
          PatternAdapter adapter = ((PatternAdapter) owner);
          int previousPosition = adapter.selectedPosition;
          // Tapping the item that is already selected does nothing, so the listener is not told
          // twice.
          if (previousPosition != adapterPosition) {
            adapter.selectedPosition = adapterPosition;
            UiUtils.setVisible(view.findViewById(IdRes.imgvOver));
            // Refreshes the previously selected item, then the new one
            if (previousPosition >= 0) {
              // A previousPosition of -1 means nothing was selected yet, so only the new row is
              // refreshed.
              adapter.notifyItemChanged(previousPosition, new PatternAdapter.SelectPayload());
            }
            adapter.notifyItemChanged(adapter.selectedPosition, new PatternAdapter.SelectPayload());
            PatternAdapter.PatternCallback listener = adapter.selectionListener;
            if (listener != null) {
              // The pattern is looked up by the fresh position, so patterns must still hold that
              // index.
              listener.onPatternSelected(adapterPosition, adapter.patterns.get(adapterPosition));
              return;
            }
          }
        }
        return;
      case 1:
        adapterPosition = ((PatternAdapter.PatternViewHolder) holder).getAdapterPosition();
        if (adapterPosition >= 0) {
          PatternAdapter adapter = ((PatternAdapter) owner);
          PatternAdapter.PatternCallback listener = adapter.selectionListener;
          if (listener != null) {
            listener.onImageAdded(adapter.patterns.get(adapterPosition));
            return;
          }
        }
        return;
    }
    throw null;
  }

  public final int kind;

  /**
   * Must be a PatternAdapter; the casts in onClick throw ClassCastException otherwise.
   */
  public final Object owner;

  /**
   * Must be a PatternAdapter.PatternViewHolder; its position is read on every click, not stored.
   */
  public final Object holder;

  public SelectionClickListener(int kind, Object owner, Object holder) {
    this.kind = kind;
    this.owner = owner;
    this.holder = holder;
  }
}
