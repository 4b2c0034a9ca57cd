/*
 * Stateless Dagger factory, shared through its single instance, that returns a fresh
 * TextEffectViewModel on every get call.
 */
package app.background.ui;

import dagger.internal.Factory;

public final class TextEffectViewModelFactory implements Factory {
   public static final TextEffectViewModelFactory instance = new TextEffectViewModelFactory();

   @Override
   public Object get() {
      return new TextEffectViewModel();
   }
}
