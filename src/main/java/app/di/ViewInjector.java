package app.di;

import app.text.effect.TextColorFragment;

/**
 * Injection contract for TextColorFragment.
 */
public interface ViewInjector extends q.a.a<TextColorFragment> {

    abstract class Builder extends q.a.a.a_2<TextColorFragment> {}

}
