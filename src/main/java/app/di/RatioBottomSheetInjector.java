/*
 * Dagger injector for RatioBottomSheet members, with an abstract builder that makes it.
 */
package app.di;

import app.background.ui.RatioBottomSheet;

public interface RatioBottomSheetInjector extends dagger.android.AndroidInjector<RatioBottomSheet> {

    abstract class Builder extends dagger.android.AndroidInjector.Builder<RatioBottomSheet> {}

}
