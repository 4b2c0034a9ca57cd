package app.collage.share;

import androidx.lifecycle.ViewModel;

import app.database.CacheRepository;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the repository whose preferences PhotoListConsumer reads for the saved folder.
 */
public final class GridPhotoViewModel extends ViewModel {
    public final CacheRepository repository;

    public GridPhotoViewModel(CacheRepository repository2) {
        // A null repository fails at construction instead of on first use.
        if (repository2 != null) {
            this.repository = repository2;
        } else {
            Intrinsics.throwParameterIsNullException("repository");
            throw null;
        }
    }
}
