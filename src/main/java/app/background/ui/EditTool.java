/*
 * Lists the four text-editing tools, each with a title string and an icon drawable.
 * ToolClickListener dispatches on these constants' ordinals, so their order matters.
 */
package app.background.ui;

import app.R;

public enum EditTool {
   TEXT_EDIT(R.color.bg_1, R.string.text_edit, R.drawable.ic_keyboard_black_24dp),
   TEXT_EFFECT(R.color.bg_2, R.string.text_effect, R.drawable.ic_font_download_black_24dp),
   TEXT_FONT(R.color.bg_3, R.string.text_font, R.drawable.ic_text),
   TEXT_COLOR(R.color.bg_4, R.string.text_color, R.drawable.ic_color);

   public final int titleRes;
   public final int iconRes;

   EditTool(int colorRes, int titleRes, int iconRes) {
      this.titleRes = titleRes;
      this.iconRes = iconRes;
   }
}
