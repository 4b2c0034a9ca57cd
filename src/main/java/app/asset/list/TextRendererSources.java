package app.asset.list;

import android.content.Context;

import app.ui.SingletonHolder;
import app.ui.overlay.TextRenderer;

import java.util.List;

/**
 * Shared holder for the text renderers, built by {@link FilterProviderLoader}.
 */
public interface FilterProviderSources {

    /**
     * Shared list of the five text renderers, built once with the first Context passed in.
     */
    FilterProviderSource RENDERERS = FilterProviderSource.INSTANCE;

    final class FilterProviderSource
            extends SingletonHolder<List<? extends TextRenderer>, Context> {

        public FilterProviderSource() {
            super(FilterProviderLoader.INSTANCE);
        }

        public static final FilterProviderSource INSTANCE = new FilterProviderSource();

    }

}
