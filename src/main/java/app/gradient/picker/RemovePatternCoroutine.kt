/*
 * Deletes the pattern by its asset string, then publishes it to removedPatternLiveData; a failing
 * delete skips the publish.
 */
package app.gradient.picker

import app.model.PatternModel

class RemovePatternCoroutine(
  private val viewModel: PatternViewModel,
  private val pattern: RemoveSavePattern,
) {

  suspend fun invokeSuspend() {
    viewModel.repository.patternDao.deletePattern(PatternModel(pattern.drawAssetString))
    viewModel.removedPatternLiveData.value = pattern
  }
}
