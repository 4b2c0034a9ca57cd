/*
 * Handles a click on one row of the text-tool list. It maps the row to an EditTool, calls the
 * matching listener callback, then marks that tool selected and redraws the list.
 */
package app.background.ui;

import android.view.View;

public final class ToolClickListener implements View.OnClickListener {
   public final TextFragment.TextEffectAdapter adapter;
   public final TextFragment.TextEffectAdapter.TextEffectViewHolder holder;

   @Override
   public final void onClick(View view) {
      int position = this.holder.getAdapterPosition();
      // getAdapterPosition is negative while the holder is being removed or the data is changing,
      // so such clicks are ignored.
      if(position >= 0) {
         EditTool tool = this.adapter.tools.get(position);
         int ordinal = tool.ordinal();
         // Ordinal 0 is TEXT_EDIT, 1 TEXT_EFFECT, 2 TEXT_FONT and 3 TEXT_COLOR. Reordering the enum
         // changes which callback runs.
         if(ordinal != 0) {
            TextFragment.TextEffectAdapter.TextEffectListener listener = this.adapter.listener;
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
            TextFragment.TextEffectAdapter.TextEffectListener listener = this.adapter.listener;
            if(listener != null) {
               listener.onTextEdit();
            }
         }

         // Only a change of tool triggers notifyDataSetChanged. Clicking the selected tool again
         // still fires the callback but skips the redraw, and a null listener skips the callback
         // but still updates the selection.
         if(tool != this.adapter.selectedTool) {
            this.adapter.selectedTool = tool;
            this.adapter.notifyDataSetChanged();
         }
      }
   }

   public ToolClickListener(TextFragment.TextEffectAdapter adapter, TextFragment.TextEffectAdapter.TextEffectViewHolder holder) {
      this.adapter = adapter;
      this.holder = holder;
   }
}
