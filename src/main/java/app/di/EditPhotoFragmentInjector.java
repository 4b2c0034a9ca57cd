/*
 * Declares the Dagger injector for EditPhotoFragment, along with the abstract Builder that creates
 * it.
 */
package app.di;

import example.test.phong.core.ui.screen2.EditPhotoFragment;

public interface EditPhotoFragmentInjector extends dagger.android.AndroidInjector<EditPhotoFragment> {

    abstract class Builder extends dagger.android.AndroidInjector.Builder<EditPhotoFragment> {}

}
