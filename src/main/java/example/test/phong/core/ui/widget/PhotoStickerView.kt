/*
 * Configures a sticker canvas: the control icons for ordinary and text stickers, the border colour
 * and width, and a fixed on-screen size for new stickers. setStickerText edits the selected text
 * sticker in place and keeps it centred, while setDrawableString loads an asset drawable on the IO
 * dispatcher and adds it on the main thread. Loads run on a scope created once in init and
 * cancelled on detach.
 */
package example.test.phong.core.ui.widget

import android.content.Context
import android.util.AttributeSet
import com.xiaopo.flying.sticker.BitmapStickerIcon
import com.xiaopo.flying.sticker.DeleteIconEvent
import com.xiaopo.flying.sticker.DrawableSticker
import com.xiaopo.flying.sticker.EditIconEvent
import com.xiaopo.flying.sticker.FlipHorizontallyEvent
import com.xiaopo.flying.sticker.Sticker
import com.xiaopo.flying.sticker.StickerView
import com.xiaopo.flying.sticker.TextEffectSticker
import com.xiaopo.flying.sticker.ZoomIconEvent
import app.collage.nav.ColorIds
import app.collage.nav.DimenIds
import app.collage.nav.DrawableResources
import app.model.StickerModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.core.content.ContextCompat
import app.ui.UiUtils

class PhotoStickerView @JvmOverloads
constructor(context: Context,
            attrs: AttributeSet? = null,
            defStyle: Int = 0) :
        StickerView(context, attrs, defStyle) {

    private val scope: CoroutineScope
    private val stickerSize: Float

    init {
        // The second argument of each icon is passed as is; flip and edit both use 2 and each list
        // below contains only one of them.
        val cancel = BitmapStickerIcon(ContextCompat.getDrawable(context, DrawableResources.ic_cancel_bg),
                0).apply {
            iconEvent = DeleteIconEvent()
        }
        val flip = BitmapStickerIcon(ContextCompat.getDrawable(context, DrawableResources.ic_flip_bg),
                2).apply {
            iconEvent = FlipHorizontallyEvent()
        }
        val resize = BitmapStickerIcon(ContextCompat.getDrawable(context, DrawableResources.ic_resize_45_bg),
                3).apply {
            iconEvent = ZoomIconEvent()
        }
        val edit = BitmapStickerIcon(ContextCompat.getDrawable(context, DrawableResources.ic_edit_bg),
                2).apply {
            iconEvent = EditIconEvent()
        }
        // The text list swaps the flip icon for edit; cancel and resize are shared instances in
        // both lists.
        val listIconText: MutableList<BitmapStickerIcon> = arrayListOf(cancel, edit, resize)
        val listIcon: MutableList<BitmapStickerIcon> = arrayListOf(cancel, flip, resize)

        setIcons(listIcon)
        setIconsText(listIconText)
        borderPaint.apply {
            color = ContextCompat.getColor(context, ColorIds.colorSecondary2)
            strokeWidth = context.resources.getDimension(DimenIds.stroke)
        }
        // SupervisorJob keeps one failed load from cancelling the other launches on this scope.
        scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
        // Target width, in pixels, that setDrawableString scales every new sticker to.
        stickerSize = resources.getDimension(DimenIds.size_sticker)
    }

    fun setStickerText(text: String) {
        val sticker = currentSticker
        // Only text stickers are changed; with no selection or a drawable sticker selected the
        // call does nothing.
        if (sticker is TextEffectSticker) {
            val oldWidth = sticker.width
            sticker.text = text
            sticker.resizeText()
            val newWidth = sticker.width
            // Keep the text centred on its old position after the width changes.
            sticker.matrix.preTranslate((oldWidth - newWidth) / 2F, 0f)
            invalidate()
        }
    }

    fun setDrawableString(data: StickerModel) {
        scope.launch {
            val drawable = withContext(Dispatchers.IO) {
                UiUtils.assetDrawable(context, data.drawableString, null, null)
            }
            // A null drawable from the asset load adds nothing.
            drawable?.let {
                val sticker = DrawableSticker(it)
                // For example, with stickerSize 300 px and a drawable 100 px wide the scale is 3,
                // applied around the drawable's centre.
                val scale = stickerSize / it.intrinsicWidth
                sticker.matrix.setScale(scale, scale,
                        it.intrinsicWidth.toFloat() / 2,
                        it.intrinsicHeight.toFloat() / 2)
                // The first sticker is placed in the centre; later ones use addSticker's own
                // default placement.
                if (stickerCount > 0) {
                    addSticker(sticker)
                } else {
                    addSticker(sticker, Sticker.Position.CENTER)
                }
            }
        }
    }

    override fun onDetachedFromWindow() {
        // Cancelled before the superclass detaches, so a load still running does not add a sticker
        // afterwards.
        scope.cancel()
        super.onDetachedFromWindow()
    }
}
