package app.di;

import app.background.ui.EditToolFragment;

/**
 * Injection contract for EditToolFragment.
 */
public interface ScreenInjector extends q.a.a<EditToolFragment> {

    abstract class Builder extends q.a.a.a_2<EditToolFragment> {}

}
