package app.model;

/**
 * Common base for the background and picker items.
 */
public abstract class ItemModel {
    public ItemModel() {
    }
}
