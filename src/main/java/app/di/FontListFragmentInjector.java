/*
 * Dagger injector for FontListFragment members, with an abstract builder that makes it.
 */
package app.di;

import app.text.effect.FontListFragment;

public interface FontListFragmentInjector extends dagger.android.AndroidInjector<FontListFragment> {

    abstract class Builder extends dagger.android.AndroidInjector.Builder<FontListFragment> {}

}
