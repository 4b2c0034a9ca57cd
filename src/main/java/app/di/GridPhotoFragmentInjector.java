/*
 * Declares the Dagger injector for GridPhotoFragment, along with the abstract Builder that creates
 * it.
 */
package app.di;

import example.test.phong.core.ui.screen1.GridPhotoFragment;

public interface GridPhotoFragmentInjector extends dagger.android.AndroidInjector<GridPhotoFragment> {

    abstract class Builder extends dagger.android.AndroidInjector.Builder<GridPhotoFragment> {}

}
