/*
 * Submits work to the view's selectionQueue that builds info for every photo, then passes the
 * results, with layoutIndex, to setBitmaps.
 */
package app.photo.layout

import example.test.phong.core.ui.widget.PhotoLayoutTypeView

class CalculateBitmapCoroutine(
    val view: PhotoLayoutTypeView,
    val photos: List<PhotoModel>,
    val layoutIndex: Int
) {

    suspend fun invokeSuspend() {
        view.selectionQueue.submit {
            val infoArray = BitmapGroupCoroutine(this@CalculateBitmapCoroutine).invokeSuspend()
            view.setBitmaps(infoArray, layoutIndex)
        }
    }
}
