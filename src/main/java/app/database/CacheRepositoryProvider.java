/*
 * Builds a CacheRepository from a context, shared preferences and the CollageDb, each taken from
 * its own Provider whenever get() is called. The three providers are set once in the constructor.
 */
package app.database;

import android.content.Context;
import android.content.SharedPreferences;

import example.test.phong.core.db.CollageDb;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CacheRepositoryProvider implements Factory {
  public final Provider<Context> contextProvider;

  public final Provider<SharedPreferences> preferencesProvider;

  public final Provider<CollageDb> databaseProvider;

  public CacheRepositoryProvider(Provider<Context> contextProvider,
      Provider<SharedPreferences> preferencesProvider, Provider<CollageDb> databaseProvider) {
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public Object get() {
    // The providers are only read here, so none of the three dependencies is resolved until a
    // repository is requested.
    return new CacheRepository(contextProvider.get(), preferencesProvider.get(), databaseProvider.get());
  }
}
