/*
 * Shared stateless factory whose get() builds a new, empty StickerViewModel on every call.
 */
package app.photo.sticker;

public final class StickerViewModelFactory implements dagger.internal.Factory {
    public static final StickerViewModelFactory instance = new StickerViewModelFactory();

    @Override
    public Object get() {
        return new StickerViewModel();
    }
}
