package app.gallery.photos

class LoadImagesCoroutine(val viewModel: PhotosViewModel) {

    suspend fun invokeSuspend() {
        // Queued so that reloads run one at a time.
        viewModel.reloadChannel.enqueue {
            LoadImagesStepCoroutine(this@LoadImagesCoroutine).invokeSuspend()
        }
    }
}
