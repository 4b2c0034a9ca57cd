package app.gradient.picker

class LoadPatternsCoroutine(private val viewModel: GradientViewModel) {

    suspend fun invokeSuspend() {
        // The saved patterns, newest first, replace the whole list.
        viewModel.namesLiveData.value = viewModel.repository.getSavePattern()
    }
}
