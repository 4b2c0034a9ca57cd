package app.gallery.photos

class LoadImagesCoroutine(val viewModel: PhotosViewModel) {

    suspend fun invokeSuspend() {
        // A new reload cancels the one still running, so reloads run one at a time.
        viewModel.reloadChannel.cancelPreviousThenRun {
            LoadImagesStepCoroutine(this@LoadImagesCoroutine).invokeSuspend()
        }
    }
}
