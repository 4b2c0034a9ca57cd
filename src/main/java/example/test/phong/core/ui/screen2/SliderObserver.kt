/*
 * Applies integer slider values to the editing screen. The constructor's kind picks one of five
 * setters, and each emission is cast to Int. The value is written either to the selected
 * TextEffectSticker (alpha, paint colour, outline width) or to the photo layout view (border
 * spacing, corner radius). The sticker setters invalidate the sticker view themselves; the layout
 * setters call no invalidate here. owner is cast to EditPhotoFragment on every emission, and a
 * kind outside 0 to 4 throws NullPointerException.
 */
package example.test.phong.core.ui.screen2

import androidx.lifecycle.Observer
import app.collage.nav.IdRes
import com.xiaopo.flying.sticker.TextEffectSticker
import example.test.phong.core.ui.widget.PhotoLayoutTypeView
import example.test.phong.core.ui.widget.PhotoStickerView

class SliderObserver<T>(val kind: Int, val owner: Any) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> setTextAlpha(value)
            1 -> setTextColor(value)
            2 -> setTextOutline(value)
            3 -> setSpacing(value)
            4 -> setRadius(value)
            else -> throw NullPointerException()
        }
    }

    /**
     * A null value throws at the Int cast before the view is looked up.
     */
    private fun setTextAlpha(value: Any?) {
        val rawValue = value as Int
        val stickerView = (owner as EditPhotoFragment).findCachedViewById(IdRes.stickerView) as PhotoStickerView
        // Values are ignored unless a text sticker is selected.
        if (stickerView.currentSticker is TextEffectSticker) {
            val textSticker = stickerView.currentSticker as TextEffectSticker
            textSticker.alpha = rawValue
            stickerView.invalidate()
        }
    }

    /**
     * The Int becomes the text paint's packed ARGB colour, so its alpha byte also affects how the
     * text is drawn.
     */
    private fun setTextColor(value: Any?) {
        val rawValue = value as Int
        val stickerView = (owner as EditPhotoFragment).findCachedViewById(IdRes.stickerView) as PhotoStickerView

        if (stickerView.currentSticker is TextEffectSticker) {
            val textSticker = stickerView.currentSticker as TextEffectSticker
            textSticker.textPaint.color = rawValue
            stickerView.invalidate()
        }
    }

    /**
     * Sets the outline stroke width on the selected text sticker.
     */
    private fun setTextOutline(value: Any?) {
        val rawValue = value as Int
        val stickerView = (owner as EditPhotoFragment).findCachedViewById(IdRes.stickerView) as PhotoStickerView
        if (stickerView.currentSticker is TextEffectSticker) {
            (stickerView.currentSticker as TextEffectSticker).outlineWidth = rawValue
            stickerView.invalidate()
        }
    }
    /**
     * The slider value goes to setBorder unchanged; radius below is handled the same way.
     */
    private fun setSpacing(value: Any?) {
        val rawValue = value as Int
        val view = (owner as EditPhotoFragment).findCachedViewById(IdRes.photoLayoutView) as PhotoLayoutTypeView
        view.setBorder(rawValue)
    }

    private fun setRadius(value: Any?) {
        val rawValue = value as Int
        val view = (owner as EditPhotoFragment).findCachedViewById(IdRes.photoLayoutView) as PhotoLayoutTypeView
        view.setRadius(rawValue)
    }
}
