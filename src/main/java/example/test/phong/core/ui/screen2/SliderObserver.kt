package example.test.phong.core.ui.screen2

import androidx.lifecycle.Observer
import app.collage.nav.IdRes
import com.xiaopo.flying.sticker.TextEffectSticker
import example.test.phong.core.ui.widget.PhotoLayoutTypeView
import example.test.phong.core.ui.widget.PhotoStickerView

/**
 * Like EventObserver, kind picks the handler and owner must be an EditPhotoFragment; every handler
 * expects an Int value.
 */
class SliderObserver<T>(val kind: Int, val owner: Any) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> getSliderValue(value)
            1 -> getWSSValue(value)
            2 -> getTextBorder(value)
            3 -> getMaskPadding(value)
            // Kinds outside 0 to 4 throw.
            4 -> getRadius(value)
            else -> throw NullPointerException()
        }
    }

    private fun getSliderValue(value: Any?) {
        val rawValue = value as Int
        val stickerView = (owner as EditPhotoFragment).findCachedViewById(IdRes.stickerView) as PhotoStickerView
        // Values are ignored unless a text sticker is selected.
        if (stickerView.currentSticker is TextEffectSticker) {
            val textSticker = stickerView.currentSticker as TextEffectSticker
            textSticker.alpha = rawValue
            stickerView.invalidate()
        }
    }

    private fun getWSSValue(value: Any?) {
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
    private fun getTextBorder(value: Any?) {
        val rawValue = value as Int
        val stickerView = (owner as EditPhotoFragment).findCachedViewById(IdRes.stickerView) as PhotoStickerView
        if (stickerView.currentSticker is TextEffectSticker) {
            (stickerView.currentSticker as TextEffectSticker).outlineWidth = rawValue
            stickerView.invalidate()
        }
    }
    private fun getMaskPadding(value: Any?) {
        val rawValue = value as Int
        val view = (owner as EditPhotoFragment).findCachedViewById(IdRes.photoLayoutView) as PhotoLayoutTypeView
        view.setBorder(rawValue)
    }

    private fun getRadius(value: Any?) {
        val rawValue = value as Int
        val view = (owner as EditPhotoFragment).findCachedViewById(IdRes.photoLayoutView) as PhotoLayoutTypeView
        view.setRadius(rawValue)
    }
}
