/*
 * Dagger injector for EditSheetFragment members, with an abstract builder that makes it.
 */
package app.di;

import app.background.ui.EditSheetFragment;

public interface EditSheetFragmentInjector extends dagger.android.AndroidInjector<EditSheetFragment> {

    abstract class Builder extends dagger.android.AndroidInjector.Builder<EditSheetFragment> {}

}
