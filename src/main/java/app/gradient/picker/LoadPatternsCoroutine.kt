package app.gradient.picker

class LoadPatternsCoroutine(private val viewModel: PatternViewModel) {

    /**
     * It assigns value directly, so it must resume on the main thread.
     */
    suspend fun invokeSuspend() {
        // The saved patterns, newest first, replace the whole list.
        viewModel.namesLiveData.value = viewModel.repository.getSavePattern()
    }
}
