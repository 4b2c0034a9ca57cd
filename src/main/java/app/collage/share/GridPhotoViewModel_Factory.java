/*
 * Dagger factory that builds a new GridPhotoViewModel on each get, passing it whatever repository
 * the injected provider returns at that moment.
 */
package app.collage.share;

import app.database.CacheRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GridPhotoViewModel_Factory implements Factory {
    public final Provider<CacheRepository> repositoryProvider;

    public GridPhotoViewModel_Factory(Provider<CacheRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public Object get() {
        return new GridPhotoViewModel(this.repositoryProvider.get());
    }
}
