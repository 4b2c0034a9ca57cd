package app.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Common base for the background and picker items; the marker argument is ignored.
 */
public abstract class ItemModel {
    public ItemModel() {
    }

    public ItemModel(DefaultConstructorMarker marker) {
        this();
    }
}
