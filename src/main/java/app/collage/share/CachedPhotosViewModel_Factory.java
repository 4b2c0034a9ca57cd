/*
 * Dagger factory that builds a new CachedPhotosViewModel on each get, taking a repository from the
 * injected provider at that call.
 */
package app.collage.share;

import app.database.CacheRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CachedPhotosViewModel_Factory implements Factory {
    public final Provider<CacheRepository> cacheProvider;

    public CachedPhotosViewModel_Factory(Provider<CacheRepository> cacheProvider) {
        this.cacheProvider = cacheProvider;
    }

    @Override
    public Object get() {
        return new CachedPhotosViewModel(this.cacheProvider.get());
    }
}
