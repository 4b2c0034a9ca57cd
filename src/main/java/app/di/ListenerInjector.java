package app.di;

import collage.editor.photo.feature.ui.background.TextureFragment;

/**
 * Injection contract for TextureFragment.
 */
public interface ListenerInjector extends q.a.a<TextureFragment> {

    abstract class Builder extends q.a.a.a_2<TextureFragment> {}

}
