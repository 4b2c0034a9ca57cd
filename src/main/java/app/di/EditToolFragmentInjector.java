/*
 * Dagger injector for EditToolFragment members, with an abstract builder that makes it.
 */
package app.di;

import app.background.ui.EditToolFragment;

public interface EditToolFragmentInjector extends dagger.android.AndroidInjector<EditToolFragment> {

    abstract class Builder extends dagger.android.AndroidInjector.Builder<EditToolFragment> {}

}
