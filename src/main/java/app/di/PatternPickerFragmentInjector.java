/*
 * Dagger injector for PatternPickerBs members, with an abstract builder that makes it.
 */
package app.di;

import app.gradient.picker.PatternPickerBs;

public interface PatternPickerFragmentInjector extends dagger.android.AndroidInjector<PatternPickerBs> {

    abstract class Builder extends dagger.android.AndroidInjector.Builder<PatternPickerBs> {}

}
