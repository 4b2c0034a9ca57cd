/*
 * Dagger factory that builds a new BorderViewModel from the repository provider on every get call,
 * so instances are not shared between calls.
 */
package app.background.ui;

import app.database.CacheRepository;

public final class BorderViewModelFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<CacheRepository> repoProvider;

    public BorderViewModelFactory(javax.inject.Provider<CacheRepository> provider) {
        this.repoProvider = provider;
    }

    @Override
    public Object get() {
        return new BorderViewModel(this.repoProvider.get());
    }
}
