package app.gradient.picker;

import java.util.List;

import app.database.CacheRepository;

import o.o.ViewModel;
import o.o.r_2;

import u.p.c.Intrinsics;

/**
 * Holds three LiveData-like r_2 holders and the cache repository. The holders start empty until
 * something posts to them.
 */
public final class GradientViewModel extends ViewModel {
    public final r_2<List<String>> namesLiveData;
    public final r_2<String> titleLiveData;
    public final r_2<PickerState> effectLiveData;
    public final CacheRepository repository;

    public GradientViewModel(CacheRepository repository) {
        super();
        if (repository == null) {
            Intrinsics.a("repository");
            throw null;
        }
        this.repository = repository;
        this.namesLiveData = new r_2<>();
        this.titleLiveData = new r_2<>();
        this.effectLiveData = new r_2<>();
    }
}
