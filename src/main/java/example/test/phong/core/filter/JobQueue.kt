package example.test.phong.core.filter

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Runs the submitted jobs one after another, in the order they were submitted.
 */
class JobQueue<T> {
    /**
     * The mutex is not reentrant, so a block that submits to the same queue waits forever.
     */
    private val mutex = Mutex()

    suspend fun submit(block: suspend () -> T): T = mutex.withLock { block() }
}
