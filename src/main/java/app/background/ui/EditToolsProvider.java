package app.background.ui;

/**
 * Supplies a new EditToolsViewModel on every get.
 */
public final class EditToolsProvider implements dagger.internal.Factory {

    public static final EditToolsProvider INSTANCE = new EditToolsProvider();

    @Override
    public Object get() {
        // A new instance per call. Any sharing must come from the caller's view model store.
        return new EditToolsViewModel();
    }
}
