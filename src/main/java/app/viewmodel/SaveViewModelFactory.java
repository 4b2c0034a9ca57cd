/*
 * Returns a new SaveViewModel on each get(). It has no dependencies, so one shared INSTANCE serves
 * every request.
 */
package app.viewmodel;

import dagger.internal.Factory;

public final class SaveViewModelFactory implements Factory {
  public static final SaveViewModelFactory INSTANCE = new SaveViewModelFactory();

  public SaveViewModelFactory() {
  }

  @Override
  public Object get() {
    return new SaveViewModel();
  }
}
