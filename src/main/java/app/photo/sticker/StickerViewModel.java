package app.photo.sticker;

import java.util.List;

import o.o.r_2;
import o.o.z_2;

/**
 * Holds sticker image paths grouped by category, indexed by categoryIndex.
 */
public final class StickerViewModel extends z_2 {
    public final r_2<List<List<String>>> stickerGroups = new r_2<>();
}
