/*
 * Fetches sticker groups on the IO dispatcher and stores them in the view model.
 */
package app.photo.sticker

import android.content.Context
import app.asset.list.StickerSources
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StickerLoadJob(
    private val vm: StickerViewModel,
    private val context: Context
) {

    suspend fun execute() {
        val stickerGroups = vm.stickerGroups
        val loadedStickers = withContext(Dispatchers.IO) {
            StickerSources.STICKERS.getInstance(context)
        }
        // This is assigned after withContext returns, so it runs on the dispatcher that called
        // execute.
        stickerGroups.value = loadedStickers
    }

}
