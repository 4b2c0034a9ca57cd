package app.di;

import app.photo.sticker.StickerTitleFragment;

/**
 * Injection contract for StickerTitleFragment.
 */
public interface FragmentInjector extends q.a.a<StickerTitleFragment> {

    abstract class Builder extends q.a.a.a_2<StickerTitleFragment> {}

}
