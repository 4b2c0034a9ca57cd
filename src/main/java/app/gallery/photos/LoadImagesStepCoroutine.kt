/*
 * Runs the image query on the IO dispatcher, then, back on the caller's dispatcher, publishes the
 * folder list to photos and marks images as loaded.
 */
package app.gallery.photos

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

class LoadImagesStepCoroutine(val owner: LoadImagesCoroutine) {

    suspend fun invokeSuspend() {
        Timber.tag("getImages")

        val photosLiveData = owner.viewModel.photos
        val photos = withContext(Dispatchers.IO) {
            LoadImagesResultCoroutine(this@LoadImagesStepCoroutine).invokeSuspend()
        }

        photosLiveData.value = photos
        owner.viewModel.imagesLoaded = true
    }
}
