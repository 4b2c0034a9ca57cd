/*
 * Loads sticker title asset paths off the main thread, turns each path into a square drawable
 * sized by height_icon_tabLayout, and stores the list in the view model.
 */
package app.photo.sticker

import android.content.Context
import app.collage.nav.DimenIds
import app.asset.list.StickerTitleSources
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.ui.UiUtils

class StickerTitleLoadJob(
    private val vm: StickerTitleViewModel,
    private val context: Context
) {

    suspend fun execute() {
        val drawables = vm.drawables
        val list = withContext(Dispatchers.IO) {
            val list = StickerTitleSources.STICKER_TITLES.getInstance(context)
            val dimenSize = context.resources.getDimensionPixelSize(
                DimenIds.height_icon_tabLayout)
            // Paths whose drawable comes back null are dropped, so the result can be shorter than
            // the source list.
            list.map { path ->
                UiUtils.assetDrawable(
                    context, path, dimenSize, dimenSize)
            }.filterNotNull()
        }
        drawables.value = list
    }
}
