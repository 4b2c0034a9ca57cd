package app.di;

import example.test.phong.core.ui.screen2.EditPhotoFragment;

/**
 * Injection contract for EditPhotoFragment.
 */
public interface EditPhotoFragmentInjector extends q.a.a<EditPhotoFragment> {

    abstract class Builder extends q.a.a.a_2<EditPhotoFragment> {}

}
