/*
 * Runs the view model's media query and returns its folder list.
 */
package app.gallery.photos

import app.model.ImageModel

class LoadImagesResultCoroutine(private val step: LoadImagesStepCoroutine) {

    fun invokeSuspend(): List<ImageModel> {
        return step.owner.viewModel.queryImages()
    }
}
