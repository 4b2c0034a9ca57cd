/*
 * Declares the Dagger injector for SaveFragment, along with the abstract Builder that creates it.
 */
package app.di;

import example.test.phong.core.ui.screen3.SaveFragment;

public interface SaveFragmentInjector extends dagger.android.AndroidInjector<SaveFragment> {

    abstract class Builder extends dagger.android.AndroidInjector.Builder<SaveFragment> {}

}
