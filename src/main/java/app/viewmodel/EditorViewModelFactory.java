/*
 * Creates a new EditorViewModel on each get(). It injects the CacheRepository that the stored
 * Provider returns at that moment.
 */
package app.viewmodel;

import app.database.CacheRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class EditorViewModelFactory implements Factory {
  public final Provider<CacheRepository> repositoryProvider;

  public EditorViewModelFactory(Provider<CacheRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Object get() {
    return new EditorViewModel(repositoryProvider.get());
  }
}
