/*
 * Starts one async per photo in the given scope and waits for all of them. Results keep the
 * photos' order, and awaitAll throws if any item fails.
 */
package app.photo.layout

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

class BitmapDataCoroutine(val owner: BitmapGroupCoroutine) {

    suspend fun invokeSuspend(scope: CoroutineScope): List<Any> {
        val deferredList = owner.owner.photos.map { photo ->
            scope.async {
                BitmapItemCoroutine(photo, scope, this@BitmapDataCoroutine).invokeSuspend()
            }
        }
        return deferredList.awaitAll()
    }
}
