package app.background.ui;

/**
 * Factory that makes a new ReplaceEventsViewModel on every get.
 */
public final class EditViewModelProvider implements dagger.internal.Factory {
    public static final EditViewModelProvider INSTANCE;

    @Override
    public Object get() {
        return new ReplaceEventsViewModel();
    }

    static {
        EditViewModelProvider instance = new EditViewModelProvider();
        INSTANCE = instance;
    }
}
