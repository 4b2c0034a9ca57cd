/*
 * Stateless Dagger factory: its shared INSTANCE creates a fresh EditLayoutViewModel on each get.
 */
package app.background.ui;

public final class EditLayoutViewModelFactory implements dagger.internal.Factory {
    public static final EditLayoutViewModelFactory INSTANCE = new EditLayoutViewModelFactory();

    @Override
    public Object get() {
        return new EditLayoutViewModel();
    }
}
