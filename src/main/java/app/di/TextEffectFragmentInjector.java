/*
 * Dagger injector for TextEffectFragment members, with an abstract builder that makes it.
 */
package app.di;

import app.text.effect.TextEffectFragment;

public interface TextEffectFragmentInjector extends dagger.android.AndroidInjector<TextEffectFragment> {

    abstract class Builder extends dagger.android.AndroidInjector.Builder<TextEffectFragment> {}

}
