package app.photo.sticker;

import android.graphics.drawable.Drawable;

import java.util.List;

import o.o.r_2;
import o.o.z_2;

/**
 * Holds the tab icons for the sticker pager, one drawable per category.
 */
public final class StickerTitleViewModel extends z_2 {
    public final r_2<List<Drawable>> drawables = new r_2<>();
}
