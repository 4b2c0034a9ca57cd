/*
 * Lets only one block run at a time. Each new call cancels and waits for the task held in
 * runningJob, then registers its own lazily started task and awaits it.
 */
package app.picker.filter

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.yield
import java.util.concurrent.atomic.AtomicReference

/**
 * Run only the latest coroutine and cancel the previously running one.
 */
class ControlledRunner<T> {

    val runningJob = AtomicReference<Deferred<T>?>(null)

    suspend fun cancelPreviousThenRun(block: suspend () -> T): T {
        runningJob.get()?.cancelAndJoin()
        return coroutineScope {
            // LAZY keeps the block from running until this call has won the slot.
            val newTask = async(start = CoroutineStart.LAZY) { block() }
            // Clears the slot only if it still holds this task, so a newer task is never removed.
            newTask.invokeOnCompletion { runningJob.compareAndSet(newTask, null) }
            val result: T
            while (true) {
                // Another caller may take the slot between the first cancel and this CAS. That
                // task is cancelled too, and yield lets its completion handler clear the slot
                // before the retry.
                if (!runningJob.compareAndSet(null, newTask)) {
                    runningJob.get()?.cancelAndJoin()
                    yield()
                } else {
                    result = newTask.await()
                    break
                }
            }
            result
        }
    }
}
