package app.di;

import app.gradient.picker.GradientPickerFragment;

/**
 * Injection contract for GradientPickerFragment.
 */
public interface GridPhotoInjector extends q.a.a<GradientPickerFragment> {

    abstract class Builder extends q.a.a.a_2<GradientPickerFragment> {}

}
