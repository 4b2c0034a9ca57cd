/*
 * Dagger injector for ImagePickerFragment members, with an abstract builder that makes it.
 */
package app.di;

import app.background.ui.ImagePickerFragment;

public interface ImagePickerFragmentInjector extends dagger.android.AndroidInjector<ImagePickerFragment> {

    abstract class Builder extends dagger.android.AndroidInjector.Builder<ImagePickerFragment> {}

}
