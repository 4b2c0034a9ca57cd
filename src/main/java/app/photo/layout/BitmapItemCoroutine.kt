/*
 * Produces one photo's info by passing its url, width and height to the view's createPhotoInfo.
 */
package app.photo.layout

import kotlinx.coroutines.CoroutineScope

class BitmapItemCoroutine(
    private val photo: PhotoModel,
    private val scope: CoroutineScope,
    private val owner: BitmapDataCoroutine
) {

    suspend fun invokeSuspend(): Any {
        return owner.owner.owner.view.createPhotoInfo(photo.url, photo.width, photo.height)
    }
}
