/*
 * Creates a new PhotosViewModel on each get(), passing it the Context that the stored Provider
 * returns at that moment.
 */
package app.gallery.photos;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PhotosViewModelFactory implements Factory {
  public final Provider<Context> contextProvider;

  public PhotosViewModelFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    return new PhotosViewModel(contextProvider.get());
  }
}
