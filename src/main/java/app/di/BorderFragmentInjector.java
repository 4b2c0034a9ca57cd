/*
 * Dagger injector type for BorderFragment, with a nested abstract AndroidInjector.Builder
 * subclass.
 */
package app.di;

import app.background.ui.BorderFragment;

public interface BorderFragmentInjector extends dagger.android.AndroidInjector<BorderFragment> {

    abstract class Builder extends dagger.android.AndroidInjector.Builder<BorderFragment> {}

}
