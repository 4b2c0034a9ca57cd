package app.di;

import app.background.ui.TextFragment;

/**
 * Injection contract for TextFragment.
 */
public interface HomeViewInjector extends q.a.a<TextFragment> {

    abstract class Builder extends q.a.a.a_2<TextFragment> {}

}
