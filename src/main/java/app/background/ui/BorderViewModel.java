/*
 * Holds the border and corner radius as observable integers. Both are loaded from the repository's
 * shared preferences when the view model is built and written back when it is cleared. Both live
 * data objects come from LiveDataFactory lazies, and a close event is built lazily on first
 * access.
 */
package app.background.ui;

import app.viewmodel.SingleLiveEvent;
import kotlin.Unit;

import android.content.SharedPreferences;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.database.CacheRepository;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;

public final class BorderViewModel extends ViewModel {

    public final Lazy border$delegate = LazyKt.lazy(LiveDataFactory.borderFactory);
    public final Lazy radius$delegate = LazyKt.lazy(LiveDataFactory.radiusFactory);
    public final CacheRepository repository;

    public BorderViewModel(CacheRepository cacheRepository) {
        if (cacheRepository != null) {
            this.repository = cacheRepository;
            // getInt falls back to 0 when nothing is stored yet, so both live data objects always
            // hold a non-null value after construction.
            getBorder().setValue(Integer.valueOf(this.repository.preferences.getInt("key_border", 0)));
            getRadius().setValue(Integer.valueOf(this.repository.preferences.getInt("key_radius", 0)));
            return;
        }
        // Only a null repository reaches this line, and checkNotNullParameter throws, so the throw
        // null after it is never reached.
        Intrinsics.checkNotNullParameter(cacheRepository, "repository");
        throw null;
    }

    /**
     * Declared below the constructor but still initialised before the constructor body runs, as
     * are all field initialisers. Every getCloseBorder call returns the same event.
     */
    public final Lazy closeBorder$delegate = LazyKt.lazy(CloseBorderFactory.INSTANCE);

    public final MutableLiveData<Integer> getBorder() {
        return (MutableLiveData) this.border$delegate.getValue();
    }

    /** Stores the current border and radius in the preferences. */
    @Override
    public void onCleared() {
        Number border = getBorder().getValue();
        // Each value is written only if it is non-null. The two edits are committed separately
        // with apply, which writes to disk asynchronously.
        if (border != null) {
            int intValue = border.intValue();
            SharedPreferences.Editor editor = this.repository.preferences.edit();
            Intrinsics.checkNotNullExpressionValue(editor, "editor");
            editor.putInt("key_border", intValue);
            editor.apply();
        }
        Number radius = getRadius().getValue();
        if (radius != null) {
            int intValue = radius.intValue();
            SharedPreferences.Editor editor = this.repository.preferences.edit();
            Intrinsics.checkNotNullExpressionValue(editor, "editor");
            editor.putInt("key_radius", intValue);
            editor.apply();
        }
    }

    public final MutableLiveData<Integer> getRadius() {
        return (MutableLiveData) this.radius$delegate.getValue();
    }

    public final SingleLiveEvent<Unit> getCloseBorder() {
        return (SingleLiveEvent) this.closeBorder$delegate.getValue();
    }
}
