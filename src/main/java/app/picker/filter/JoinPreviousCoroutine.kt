/*
 * Shares a ControlledRunner slot but joins instead of replacing. If a task is already registered,
 * its result is returned. Otherwise this call's block runs and is registered so later callers can
 * join it.
 */
package app.picker.filter

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.yield

/**
 * Waits for the task already running in [runner] if there is one, otherwise runs [block].
 */
class JoinPreviousCoroutine<T>(
    private val runner: ControlledRunner<T>,
    private val block: suspend () -> T
) {
    suspend operator fun invoke(): T = coroutineScope {
        val newTask = async(start = CoroutineStart.LAZY) { block() }
        // Clears the slot only while it still holds this task.
        newTask.invokeOnCompletion { runner.runningJob.compareAndSet(newTask, null) }
        val result: T
        while (true) {
            if (!runner.runningJob.compareAndSet(null, newTask)) {
                val currentTask = runner.runningJob.get()
                if (currentTask != null) {
                    // The unstarted lazy child is cancelled because coroutineScope would otherwise
                    // wait for it forever.
                    newTask.cancel()
                    result = currentTask.await()
                    break
                } else {
                    // The slot emptied between the CAS and get, so yield and retry the CAS.
                    yield()
                }
            } else {
                result = newTask.await()
                break
            }
        }
        result
    }
}
