/*
 * Holds the cache repository for a view model; a null repository fails the Kotlin null check at
 * construction.
 */
package app.collage.share;

import androidx.lifecycle.ViewModel;

import app.database.CacheRepository;

import kotlin.jvm.internal.Intrinsics;

public final class CachedPhotosViewModel extends ViewModel {
    public final CacheRepository cache;

    public CachedPhotosViewModel(CacheRepository cache) {
        if (cache != null) {
            this.cache = cache;
        } else {
            Intrinsics.checkNotNullParameter(cache, "cache");
            throw null;
        }
    }
}
