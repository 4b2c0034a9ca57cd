/*
 * Runs pattern loading, saving and removal as coroutines on the ViewModel's own scope. Each public
 * method hands this ViewModel to a coroutine class and returns before the work is done, so callers
 * observe the LiveData fields for results.
 */
package app.gradient.picker;

import java.util.List;

import androidx.lifecycle.ViewModelKt;

import app.database.CacheRepository;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds three LiveData holders and the cache repository. The holders start empty until
 * something posts to them.
 */
public final class PatternViewModel extends ViewModel {
    public final MutableLiveData<List<String>> namesLiveData;
    public final MutableLiveData<String> savedPatternLiveData;
    public final MutableLiveData<RemoveSavePattern> removedPatternLiveData;
    public final CacheRepository repository;

    /**
     * A null repository is rejected before any field is set.
     */
    public PatternViewModel(CacheRepository repository) {
        super();
        if (repository == null) {
            Intrinsics.checkNotNullParameter(repository, "repository");
            throw null;
        }
        this.repository = repository;
        this.namesLiveData = new MutableLiveData<>();
        this.savedPatternLiveData = new MutableLiveData<>();
        this.removedPatternLiveData = new MutableLiveData<>();
    }

    /** Loads the saved patterns into namesLiveData. */
    public final void getPatterns() {
        launch((scope, continuation) -> new LoadPatternsCoroutine(this).invokeSuspend(continuation));
    }

    /** Saves a pattern; once stored it is posted to savedPatternLiveData. */
    public final void savePattern(String path) {
        launch((scope, continuation) -> new SavePatternCoroutine(this, path).invokeSuspend(continuation));
    }

    /** Removes a saved pattern; once removed it is posted to removedPatternLiveData. */
    public final void removeSavePattern(int position, String path, boolean removeCurrentData) {
        // The three arguments travel to the coroutine as one RemoveSavePattern, the type that
        // removedPatternLiveData holds.
        RemoveSavePattern pattern = new RemoveSavePattern(position, path, removeCurrentData);
        launch((scope, continuation) -> new RemovePatternCoroutine(this, pattern).invokeSuspend(continuation));
    }

    /**
     * Coroutines in viewModelScope are cancelled when the ViewModel is cleared.
     * EmptyCoroutineContext leaves the scope's main-thread dispatcher in place, and
     * CoroutineStart.DEFAULT schedules the block at once. Separate calls start independent
     * coroutines, with no ordering between them.
     */
    private void launch(Function2<CoroutineScope, Continuation<? super Unit>, Object> block) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }
}
