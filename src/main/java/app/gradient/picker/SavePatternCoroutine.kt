package app.gradient.picker

import app.model.PatternModel

class SavePatternCoroutine(private val viewModel: PatternViewModel, private val pattern: String) {

    suspend fun invokeSuspend() {
        try {
            // A failed insert returns early, so savedPatternLiveData is updated only for a pattern
            // that was stored.
            viewModel.repository.patternDao.insertPattern(PatternModel(pattern))
        } catch (e: Exception) {
            return
        }

        try {
            viewModel.savedPatternLiveData.value = pattern
        } catch (e: Exception) {
        }
    }
}
