/*
 * Dagger injector for StickerListFragment members, with an abstract builder that makes it.
 */
package app.di;

import app.photo.sticker.StickerListFragment;

public interface StickerListFragmentInjector extends dagger.android.AndroidInjector<StickerListFragment> {

    abstract class Builder extends dagger.android.AndroidInjector.Builder<StickerListFragment> {}

}
