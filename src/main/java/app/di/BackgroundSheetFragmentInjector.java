/*
 * Dagger injector type for BackgroundSheetFragment; its nested abstract Builder extends
 * AndroidInjector.Builder for that fragment.
 */
package app.di;

import app.background.ui.BackgroundSheetFragment;

public interface BackgroundSheetFragmentInjector extends dagger.android.AndroidInjector<BackgroundSheetFragment> {

    abstract class Builder extends dagger.android.AndroidInjector.Builder<BackgroundSheetFragment> {}

}
