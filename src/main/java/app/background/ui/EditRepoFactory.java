package app.background.ui;

import app.database.CacheRepository;

/**
 * Each get() builds a new BorderViewModel with the repository the provider supplies at that
 * moment.
 */
public final class EditRepoFactory implements q.b.b {
    public final s.a.a<CacheRepository> repoProvider;

    public EditRepoFactory(s.a.a<CacheRepository> provider) {
        this.repoProvider = provider;
    }

    @Override
    public Object get() {
        return new BorderViewModel(this.repoProvider.get());
    }
}
