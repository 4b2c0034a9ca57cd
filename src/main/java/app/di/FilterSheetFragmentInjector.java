/*
 * Dagger injector for FilterSheetFragment members, with an abstract builder that makes it.
 */
package app.di;

import app.filter.picker.FilterSheetFragment;

public interface FilterSheetFragmentInjector extends dagger.android.AndroidInjector<FilterSheetFragment> {

    abstract class Builder extends dagger.android.AndroidInjector.Builder<FilterSheetFragment> {}

}
