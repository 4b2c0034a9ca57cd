/*
 * Acts on a shared SavedPatternAdapter through the clicked holder's live position. Kind 0 follows
 * the same single-selection steps as the pattern list, showing imgvOver2 and refreshing the old
 * and new rows with ClearSelectionPayload. Kind 1 shifts or clears selectedPosition before
 * reporting removal, so it still points at the same pattern once the row is gone. The patterns
 * list itself is not changed here.
 */
package app.gradient.picker;

import android.view.View;

import app.collage.nav.IdRes;
import app.gradient.picker.PatternPickerBs.SavedPatternAdapter;

import app.ui.UiUtils;

/**
 * Handles clicks on a saved-pattern item: kind 0 selects it and kind 1 reports it for removal,
 * keeping selectedPosition in step with the list.
 */
public final class ToggleClickListener implements View.OnClickListener {
  @Override public final void onClick(View view) {
    int adapterPosition;
    switch (kind) {
      case 0:
        adapterPosition = ((SavedPatternAdapter.SavedViewHolder) holder).getAdapterPosition();
        // Negative positions belong to rows being removed or not yet laid out and are skipped.
        if (adapterPosition >= 0) {
          SavedPatternAdapter adapter = ((SavedPatternAdapter) owner);
          int previousPosition = adapter.selectedPosition;
          if (previousPosition != adapterPosition) {
            adapter.selectedPosition = adapterPosition;
            UiUtils.setVisible(view.findViewById(IdRes.imgvOver2));
            // With no prior selection (-1) there is no old row to repaint.
            if (previousPosition >= 0) {
              adapter.notifyItemChanged(previousPosition, new SavedPatternAdapter.ClearSelectionPayload());
            }
            adapter.notifyItemChanged(adapter.selectedPosition, new SavedPatternAdapter.ClearSelectionPayload());
            SavedPatternAdapter.SavedPatternCallback listener = adapter.selectionListener;
            if (listener != null) {
              listener.onSavedPatternSelected(adapterPosition, adapter.patterns.get(adapterPosition));
              return;
            }
          }
        }
        return;
      case 1:
        adapterPosition = ((SavedPatternAdapter.SavedViewHolder) holder).getAdapterPosition();
        if (adapterPosition >= 0) {
          // Read before selectedPosition is rewritten below, because the listener needs to know
          // whether the removed row held the selection.
          boolean wasSelected = ((SavedPatternAdapter) owner).selectedPosition == adapterPosition;
          SavedPatternAdapter adapter = ((SavedPatternAdapter) owner);
          // Clears the selection for the clicked selected item, otherwise moves it back one place when the clicked item comes first
          if (wasSelected) {
            adapter.selectedPosition = -1;
          } else {
            // With selection at 5, a tap on row 2 sets it to 4, where the same pattern sits after
            // row 2 is removed. A tap on row 7 leaves 5 unchanged. A selection of -1 stays -1,
            // since no position is below it.
            int selected = adapter.selectedPosition;
            if (adapterPosition < selected) {
              adapter.selectedPosition = selected - 1;
            }
          }
          SavedPatternAdapter.SavedPatternCallback listener = adapter.selectionListener;
          if (listener != null) {
            // The pattern is read by the clicked position, so the list must not shrink before this
            // call.
            listener.onSavedPatternRemoved(adapterPosition, adapter.patterns.get(adapterPosition), wasSelected);
            return;
          }
        }
        return;
    }
    throw null;
  }

  public final int kind;

  public final Object owner;

  public final Object holder;

  public ToggleClickListener(int kind, Object owner, Object holder) {
    this.kind = kind;
    this.owner = owner;
    this.holder = holder;
  }
}
