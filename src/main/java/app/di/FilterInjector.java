package app.di;

import app.gradient.picker.PatternPickerFragment;

/**
 * Injection contract for PatternPickerFragment.
 */
public interface FilterInjector extends q.a.a<PatternPickerFragment> {

    abstract class Builder extends q.a.a.a_2<PatternPickerFragment> {}

}
