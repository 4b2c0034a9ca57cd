/*
 * Dagger injector for ColorFragment members, with an abstract builder that makes it.
 */
package app.di;

import app.background.ui.ColorFragment;

public interface ColorFragmentInjector extends dagger.android.AndroidInjector<ColorFragment> {

    abstract class Builder extends dagger.android.AndroidInjector.Builder<ColorFragment> {}

}
