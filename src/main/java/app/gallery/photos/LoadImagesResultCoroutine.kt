package app.gallery.photos

class LoadImagesResultCoroutine(private val step: LoadImagesStepCoroutine) {

    fun invokeSuspend(): Any {
        // Runs the blocking MediaStore query; the caller moves it onto the IO dispatcher.
        return step.owner.viewModel.queryImages()
    }
}
