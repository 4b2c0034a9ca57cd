/*
 * Dagger injector for ReplaceFragment members, with an abstract builder that makes it.
 */
package app.di;

import app.background.ui.ReplaceFragment;

public interface ReplaceFragmentInjector extends dagger.android.AndroidInjector<ReplaceFragment> {

    abstract class Builder extends dagger.android.AndroidInjector.Builder<ReplaceFragment> {}

}
