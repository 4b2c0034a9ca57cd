/*
 * Returns a new CollageViewModel on each get(). It needs no dependencies, so one shared INSTANCE
 * is enough.
 */
package app.gallery.photos;

import dagger.internal.Factory;

public final class CollageViewModelFactory implements Factory {
  public static final CollageViewModelFactory INSTANCE = new CollageViewModelFactory();

  public CollageViewModelFactory() {
  }

  @Override
  public Object get() {
    return new CollageViewModel();
  }
}
