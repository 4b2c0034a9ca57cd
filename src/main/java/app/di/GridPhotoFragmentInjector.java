package app.di;

import example.test.phong.core.ui.screen1.GridPhotoFragment;

/**
 * Injection contract for GridPhotoFragment.
 */
public interface GridPhotoFragmentInjector extends q.a.a<GridPhotoFragment> {

    abstract class Builder extends q.a.a.a_2<GridPhotoFragment> {}

}
