/*
 * Dagger injector for StickerTitleFragment members, with an abstract builder that makes it for
 * each instance.
 */
package app.di;

import app.photo.sticker.StickerTitleFragment;

public interface StickerTitleFragmentInjector extends dagger.android.AndroidInjector<StickerTitleFragment> {

    abstract class Builder extends dagger.android.AndroidInjector.Builder<StickerTitleFragment> {}

}
