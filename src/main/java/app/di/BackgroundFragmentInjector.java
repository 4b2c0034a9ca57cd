/*
 * Dagger injector type for BackgroundFragment, with a nested abstract Builder extending
 * AndroidInjector.Builder.
 */
package app.di;

import app.background.ui.BackgroundFragment;

public interface BackgroundFragmentInjector extends dagger.android.AndroidInjector<BackgroundFragment> {

    abstract class Builder extends dagger.android.AndroidInjector.Builder<BackgroundFragment> {}

}
