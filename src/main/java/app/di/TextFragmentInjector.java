/*
 * Dagger injector for TextFragment members, with an abstract builder that makes it.
 */
package app.di;

import app.background.ui.TextFragment;

public interface TextFragmentInjector extends dagger.android.AndroidInjector<TextFragment> {

    abstract class Builder extends dagger.android.AndroidInjector.Builder<TextFragment> {}

}
