package app.background.ui;

import android.view.View;

/**
 * Handles a tap on a text tool: calls the listener that matches the tool, then marks the tool as
 * selected.
 */
public final class ToolClickListener implements View.OnClickListener {
   public final TextFragment.TextEffectAdapter menuItem;
   public final TextFragment.TextEffectAdapter.TextEffectViewHolder itemHolder;

   @Override
   public final void onClick(View view) {
      int position = this.itemHolder.getAdapterPosition();
      // A negative position means the holder is no longer bound, so the tap is ignored.
      if(position >= 0) {
         EditTool tool = this.menuItem.tools.get(position);
         int ordinal = tool.ordinal();
         // Ordinal 0 is TEXT_EDIT, 1 TEXT_EFFECT, 2 TEXT_FONT and 3 TEXT_COLOR. Reordering the enum
         // changes which callback runs.
         if(ordinal != 0) {
            TextFragment.TextEffectAdapter.TextEffectListener listener = this.menuItem.listener;
            if(listener != null) {
               if(ordinal == 1) {
                  listener.onTextEffect();
               } else if(ordinal == 2) {
                  listener.onTextFont();
               } else if(ordinal == 3) {
                  listener.onTextColor();
               }
            }
         } else {
            TextFragment.TextEffectAdapter.TextEffectListener listener = this.menuItem.listener;
            if(listener != null) {
               listener.onTextEdit();
            }
         }

         TextFragment.TextEffectAdapter adapter = this.menuItem;
         // The list is redrawn only when the selection actually changes.
         if(tool != adapter.selectedTool) {
            adapter.selectedTool = tool;
            adapter.notifyDataSetChanged();
         }
      }
   }

   public ToolClickListener(TextFragment.TextEffectAdapter menuItem, TextFragment.TextEffectAdapter.TextEffectViewHolder itemHolder) {
      this.menuItem = menuItem;
      this.itemHolder = itemHolder;
   }
}
