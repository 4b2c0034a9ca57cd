package app.di;

import app.collage.share.SelectedPhotoFragment;

/**
 * Injection contract for SelectedPhotoFragment.
 */
public interface ComponentInjector extends q.a.a<SelectedPhotoFragment> {

    abstract class Builder extends q.a.a.a_2<SelectedPhotoFragment> {}

}
