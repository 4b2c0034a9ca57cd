package app.background.ui;

public final class ViewModelFactory implements dagger.internal.Factory {
    /**
     * Shared instance. Each get() still returns a new EditLayoutViewModel.
     */
    public static final ViewModelFactory INSTANCE = new ViewModelFactory();

    @Override
    public Object get() {
        return new EditLayoutViewModel();
    }
}
