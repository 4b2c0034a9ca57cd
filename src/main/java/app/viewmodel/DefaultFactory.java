package app.viewmodel;

import dagger.internal.Factory;

/**
 * Each get call returns a new SaveViewModel, while the factory itself is a shared singleton.
 */
public final class DefaultFactory implements Factory {
  public static final DefaultFactory INSTANCE = new DefaultFactory();

  public DefaultFactory() {
  }

  @Override
  public Object get() {
    return new SaveViewModel();
  }
}
