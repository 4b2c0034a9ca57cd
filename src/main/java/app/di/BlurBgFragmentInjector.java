/*
 * The nested abstract Builder receives the fragment through AndroidInjector.Builder's seedInstance
 * and produces the injector with build.
 */
package app.di;

import app.background.ui.BlurBgFragment;

/**
 * Injection contract for BlurBgFragment.
 */
public interface BlurBgFragmentInjector extends dagger.android.AndroidInjector<BlurBgFragment> {

    abstract class Builder extends dagger.android.AndroidInjector.Builder<BlurBgFragment> {}

}
