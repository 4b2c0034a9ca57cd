/*
 * Dagger injector for TextColorFragment members, with an abstract builder that makes it.
 */
package app.di;

import app.text.effect.TextColorFragment;

public interface TextColorFragmentInjector extends dagger.android.AndroidInjector<TextColorFragment> {

    abstract class Builder extends dagger.android.AndroidInjector.Builder<TextColorFragment> {}

}
