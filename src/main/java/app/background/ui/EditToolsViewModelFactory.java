/*
 * A Dagger factory that builds a new EditToolsViewModel on each get. The shared INSTANCE holds no
 * state.
 */
package app.background.ui;

public final class EditToolsViewModelFactory implements dagger.internal.Factory {

    public static final EditToolsViewModelFactory INSTANCE = new EditToolsViewModelFactory();

    @Override
    public Object get() {
        return new EditToolsViewModel();
    }
}
