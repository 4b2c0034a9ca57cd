package app.asset.list;

import android.content.Context;

import app.ui.SingletonHolder;

import java.util.List;

/**
 * Shared holder for the font asset paths, built by {@link FontListLoader}.
 */
public interface AssetSources {

    /**
     * Shared font path list, built on first use by FontListLoader and kept by the SingletonHolder
     * for later calls.
     */
    FontSources FONTS = FontSources.INSTANCE;

    final class FontSources
            extends SingletonHolder<List<String>, Context> {

        public FontSources() {
            super(FontListLoader.INSTANCE);
        }

        public static final AssetSources.FontSources INSTANCE = new FontSources();

    }

}
