package app.model;

import u.p.c.f;

/**
 * Common base for the background and picker items; the marker argument is ignored.
 */
public abstract class ItemModel {
    public ItemModel() {
    }

    public ItemModel(f marker) {
        this();
    }
}
