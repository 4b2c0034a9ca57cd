/*
 * Dagger injector for GradientPickerFragment members, with an abstract builder that makes it for
 * each instance.
 */
package app.di;

import app.gradient.picker.GradientPickerFragment;

public interface GradientPickerFragmentInjector extends dagger.android.AndroidInjector<GradientPickerFragment> {

    abstract class Builder extends dagger.android.AndroidInjector.Builder<GradientPickerFragment> {}

}
