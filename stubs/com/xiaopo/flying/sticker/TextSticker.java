// Stand-in for com.xiaopo.flying.sticker.TextSticker (sticker view library, not on any registry). The app
// only tests stickers for this type; it creates its text as TextEffectSticker, so no member is called.
package com.xiaopo.flying.sticker;

public abstract class TextSticker extends Sticker {
}
