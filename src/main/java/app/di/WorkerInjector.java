package app.di;

import app.filter.picker.FilterSheetFragment;

/**
 * Injection contract for FilterSheetFragment.
 */
public interface WorkerInjector extends q.a.a<FilterSheetFragment> {

    abstract class Builder extends q.a.a.a_2<FilterSheetFragment> {}

}
