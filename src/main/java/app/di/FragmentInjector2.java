package app.di;

import app.photo.sticker.StickerListFragment;

/**
 * Injection contract for StickerListFragment.
 */
public interface FragmentInjector2 extends q.a.a<StickerListFragment> {

    abstract class Builder extends q.a.a.a_2<StickerListFragment> {}

}
