package app.di;

import collage.editor.photo.feature.ui.background.ColorFragment;

/**
 * Injection contract for ColorFragment.
 */
public interface DialogInjector extends q.a.a<ColorFragment> {

    abstract class Builder extends q.a.a.a_2<ColorFragment> {}

}
