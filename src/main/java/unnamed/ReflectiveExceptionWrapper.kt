package unnamed

import java.lang.reflect.Constructor

/**
 * Creates a new exception through [constructor] that carries the given cause;
 * yields null when the constructor fails.
 */
class ReflectiveExceptionWrapper(
    private val kind: Int,
    private val constructor: Constructor<*>
) : (Throwable) -> Throwable? {
    /**
     * runCatching turns any failure into null. That covers the constructor throwing, the cast
     * failing, or initCause rejecting a cause already set.
     */
    override fun invoke(cause: Throwable): Throwable? = runCatching {
        when (kind) {
            KIND_MESSAGE_CAUSE -> constructor.newInstance(cause.message, cause) as Throwable
            KIND_CAUSE -> constructor.newInstance(cause) as Throwable
            // These kinds take no cause argument, so the cause is attached after construction.
            KIND_MESSAGE -> (constructor.newInstance(cause.message) as Throwable).apply {
                initCause(cause)
            }

            KIND_NO_ARG -> (constructor.newInstance() as Throwable).apply {
                initCause(cause)
            }

            else -> error("Unknown reflective exception wrapper kind: $kind")
        }
    }.getOrNull()

    private companion object {
        const val KIND_MESSAGE_CAUSE = 0
        const val KIND_CAUSE = 1
        const val KIND_MESSAGE = 2
        const val KIND_NO_ARG = 3
    }
}
