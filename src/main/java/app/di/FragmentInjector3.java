package app.di;

import app.text.effect.TextEffectFragment;

/**
 * Injection contract for TextEffectFragment.
 */
public interface FragmentInjector3 extends q.a.a<TextEffectFragment> {

    abstract class Builder extends q.a.a.a_2<TextEffectFragment> {}

}
