/*
 * Exposes the layout preset catalogue through a SingletonHolder keyed on Context, with
 * LayoutPresetBuilder.INSTANCE as the function that builds it.
 */
package app.asset.list;

import android.content.Context;

import app.photo.layout.PathElement;
import app.ui.SingletonHolder;

import java.util.ArrayList;

public interface LayoutPresets {

    LayoutPresetProvider presets = LayoutPresetProvider.INSTANCE;

    final class LayoutPresetProvider extends SingletonHolder<ArrayList<ArrayList<? extends PathElement>>, Context> {

        public static final LayoutPresetProvider INSTANCE = new LayoutPresetProvider();

        public LayoutPresetProvider() {
            super(LayoutPresetBuilder.INSTANCE);
        }
    }
}
