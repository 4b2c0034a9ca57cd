/*
 * Dagger factory that builds a new CacheViewModel on every get call, taking the repository from
 * the provider at that moment rather than when the factory is made.
 */
package app.background.ui;

import app.database.CacheRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CacheViewModelFactory implements Factory {
   public final Provider<CacheRepository> cacheProvider;

   @Override
   public Object get() {
      return new CacheViewModel(this.cacheProvider.get());
   }

   public CacheViewModelFactory(Provider<CacheRepository> cacheProvider) {
      this.cacheProvider = cacheProvider;
   }
}
