/*
 * View model over the cache repository, rejecting a null one at construction, that writes the
 * current folder name into the repository's preferences under key_folder.
 */
package app.collage.share;

import androidx.lifecycle.ViewModel;

import app.database.CacheRepository;

import kotlin.jvm.internal.Intrinsics;

public final class GridPhotoViewModel extends ViewModel {
    public final CacheRepository repository;

    public GridPhotoViewModel(CacheRepository repository) {
        if (repository != null) {
            this.repository = repository;
        } else {
            Intrinsics.checkNotNullParameter(repository, "repository");
            throw null;
        }
    }

    /** Remembers the folder shown last; PhotoListConsumer picks it again on the next load. */
    public final void saveLastFolder(String folder) {
        repository.preferences.edit().putString("key_folder", folder).apply();
    }
}
