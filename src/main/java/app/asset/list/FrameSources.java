package app.asset.list;

import android.content.Context;

import app.ui.SingletonHolder;

import java.util.List;

/**
 * Shared holder for the frame asset paths, built by {@link FrameListLoader}.
 */
public interface FrameSources {

    /**
     * Shared frame path list, built once by FrameListLoader and reused by every later caller.
     */
    FrameSource FRAMES = FrameSource.INSTANCE;

    final class FrameSource
            extends SingletonHolder<List<String>, Context> {

        public FrameSource() {
            super(FrameListLoader.INSTANCE);
        }

        public static final FrameSource INSTANCE = new FrameSource();

    }

}
