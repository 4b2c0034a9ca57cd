package app.di;

import app.background.ui.ReplaceFragment;

/**
 * Injection contract for ReplaceFragment, despite the EditPhoto name.
 */
public interface EditPhotoInjector extends q.a.a<ReplaceFragment> {

    abstract class Builder extends q.a.a.a_2<ReplaceFragment> {}

}
