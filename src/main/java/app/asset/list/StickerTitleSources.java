package app.asset.list;

import android.content.Context;

import app.ui.SingletonHolder;

import java.util.List;

/**
 * Shared holder for the sticker title asset paths, built by {@link StickerTitleListLoader}.
 */
public interface StickerTitleSources {

    /**
     * Shared sticker title path list, built once by StickerTitleListLoader from the
     * "sticker_title" asset folder.
     */
    StickerTitleSource STICKER_TITLES = StickerTitleSource.INSTANCE;

    final class StickerTitleSource
            extends SingletonHolder<List<String>, Context> {

        public StickerTitleSource() {
            super(StickerTitleListLoader.INSTANCE);
        }

        public static final StickerTitleSource INSTANCE = new StickerTitleSource();

    }

}
