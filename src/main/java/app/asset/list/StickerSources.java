package app.asset.list;

import android.content.Context;

import app.ui.SingletonHolder;

import java.util.List;

/**
 * Shared holder for the sticker asset paths, grouped by folder and built by {@link StickerListLoader}.
 */
public interface StickerSources {

    /**
     * Shared sticker groups: one inner list of file paths for each subfolder of "sticker".
     */
    StickerSource STICKERS = StickerSource.INSTANCE;

    final class StickerSource
            extends SingletonHolder<List<List<? extends String>>, Context> {

        public StickerSource() {
            super(StickerListLoader.INSTANCE);
        }

        public static final StickerSource INSTANCE = new StickerSource();

    }

}
