/*
 * Dagger factory whose get builds a new ReplaceEventsViewModel on every call; INSTANCE is a shared
 * singleton.
 */
package app.background.ui;

public final class ReplaceEventsViewModelFactory implements dagger.internal.Factory {
    public static final ReplaceEventsViewModelFactory INSTANCE = new ReplaceEventsViewModelFactory();

    @Override
    public Object get() {
        return new ReplaceEventsViewModel();
    }
}
