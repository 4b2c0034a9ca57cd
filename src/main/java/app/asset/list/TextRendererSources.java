/*
 * Exposes the TextRendererSource holder, a SingletonHolder that maps a Context to the renderer
 * list through TextRendererLoader.INSTANCE.
 */
package app.asset.list;

import android.content.Context;

import app.ui.SingletonHolder;
import app.ui.overlay.TextRenderer;

import java.util.List;

/**
 * Shared holder for the text renderers, built by {@link TextRendererLoader}.
 */
public interface TextRendererSources {

    /**
     * Same object as TextRendererSource.INSTANCE, reached through the interface.
     */
    TextRendererSource RENDERERS = TextRendererSource.INSTANCE;

    final class TextRendererSource
            extends SingletonHolder<List<? extends TextRenderer>, Context> {

        public TextRendererSource() {
            super(TextRendererLoader.INSTANCE);
        }

        public static final TextRendererSource INSTANCE = new TextRendererSource();

    }

}
