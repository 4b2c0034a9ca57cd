package app.di;

import app.background.ui.BackgroundFragment;

/**
 * Injection contract for BackgroundFragment.
 */
public interface ItemInjector extends q.a.a<BackgroundFragment> {

    abstract class Builder extends q.a.a.a_2<BackgroundFragment> {}

}
