/*
 * Runs the per-photo work on the IO dispatcher and returns the collected results to
 * CalculateBitmapCoroutine as a list.
 */
package app.photo.layout

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BitmapGroupCoroutine(val owner: CalculateBitmapCoroutine) {

    suspend fun invokeSuspend(): List<Any> {
        val resultList = withContext(Dispatchers.IO) {
            BitmapDataCoroutine(this@BitmapGroupCoroutine).invokeSuspend(this)
        }
        return resultList.toList()
    }
}
