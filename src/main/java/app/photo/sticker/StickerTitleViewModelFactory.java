/*
 * Shared stateless factory whose get() builds a new, empty StickerTitleViewModel on every call.
 */
package app.photo.sticker;

public final class StickerTitleViewModelFactory implements dagger.internal.Factory {
    public static final StickerTitleViewModelFactory instance = new StickerTitleViewModelFactory();

    @Override
    public Object get() {
        return new StickerTitleViewModel();
    }
}
