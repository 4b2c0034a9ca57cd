package app.asset.list;

import android.content.Context;

import app.ui.SingletonHolder;

import java.util.List;

/**
 * Shared holder for the pattern asset paths, grouped by folder and built by {@link PatternListLoader}.
 */
public interface PatternSources {

    /**
     * Shared pattern groups: one inner list of file paths for each subfolder of "pattern".
     */
    PatternSource PATTERNS = PatternSource.INSTANCE;

    final class PatternSource
            extends SingletonHolder<List<List<? extends String>>, Context> {

        public PatternSource() {
            super(PatternListLoader.INSTANCE);
        }

        public static final PatternSource INSTANCE = new PatternSource();

    }

}
