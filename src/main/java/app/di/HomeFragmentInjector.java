/*
 * Declares the Dagger injector for HomeFragment, along with the abstract Builder that creates it.
 */
package app.di;

import example.test.phong.core.ui.screen1.HomeFragment;

public interface HomeFragmentInjector extends dagger.android.AndroidInjector<HomeFragment> {

    abstract class Builder extends dagger.android.AndroidInjector.Builder<HomeFragment> {}

}
