package app.di;

import app.background.ui.BorderFragment;

/**
 * Injection contract for BorderFragment.
 */
public interface ControllerInjector extends q.a.a<BorderFragment> {

    abstract class Builder extends q.a.a.a_2<BorderFragment> {}

}
