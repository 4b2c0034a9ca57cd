/*
 * Dagger injector for SelectedPhotoFragment members, with an abstract builder that makes it for
 * each instance.
 */
package app.di;

import app.collage.share.SelectedPhotoFragment;

public interface SelectedPhotoFragmentInjector extends dagger.android.AndroidInjector<SelectedPhotoFragment> {

    abstract class Builder extends dagger.android.AndroidInjector.Builder<SelectedPhotoFragment> {}

}
