package app.background.ui;

import dagger.internal.Factory;

/**
 * A stateless factory, so the single shared instance is enough.
 */
public final class ToolDataFactory implements Factory {
   public static final ToolDataFactory instance = new ToolDataFactory();

   @Override
   public Object get() {
      return new TextEffectViewModel();
   }
}
