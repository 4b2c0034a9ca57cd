/*
 * Draws a caller-supplied lambda into a double-size bitmap from Glide's pool on the IO dispatcher,
 * then posts that bitmap to the view model's saved-bitmap event.
 */
package app.background.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import app.viewmodel.SingleLiveEvent
import com.bumptech.glide.Glide
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CreateBitmapJob(
    private val vm: CacheViewModel,
    private val context: Context,
    private val width: Int,
    private val height: Int,
    private val painter: Canvas.() -> Unit
) {

    suspend fun execute() {
        val liveEvent: SingleLiveEvent<Bitmap> = vm.savedBitmap
        val bitmap = withContext(Dispatchers.IO) {
            val pool = Glide.get(context).bitmapPool
            // Render at twice the requested size
            val bmp = pool.getDirty(width * 2, height * 2, Bitmap.Config.RGB_565)
            val canvas = Canvas(bmp)
            // The painter works in requested-size coordinates: for width 100 and height 50, the
            // 200-by-100 bitmap's far corner maps to (100, 50).
            canvas.scale(2.0f, 2.0f, 0f, 0f)
            canvas.painter()
            bmp
        }
        liveEvent.post(bitmap)
    }
}
