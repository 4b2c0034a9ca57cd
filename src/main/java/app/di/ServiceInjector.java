package app.di;

import app.text.effect.FontListFragment;

/**
 * Injection contract for FontListFragment.
 */
public interface ServiceInjector extends q.a.a<FontListFragment> {

    abstract class Builder extends q.a.a.a_2<FontListFragment> {}

}
