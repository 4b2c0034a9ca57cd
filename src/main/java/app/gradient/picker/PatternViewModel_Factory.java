/*
 * Dagger factory that builds a new PatternViewModel on each get(), taking the repository from its
 * provider at that moment.
 */
package app.gradient.picker;

import app.database.CacheRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PatternViewModel_Factory implements Factory {
    public final Provider<CacheRepository> repositoryProvider;

    public Object get() {
        return new PatternViewModel(this.repositoryProvider.get());
    }

    public PatternViewModel_Factory(Provider<CacheRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }
}
