package u.p.c

/**
 * Copies the elements of a collection into an array, growing the array when the
 * collection yields more elements than its reported size.
 */
object e_2 {
    @JvmField
    val a = arrayOfNulls<Any>(0)

    @JvmStatic
    fun a(collection: Collection<*>): Array<Any?> {
        val size = collection.size
        if (size == 0) {
            return a
        }
        val iterator = collection.iterator()
        // The reported size can be nonzero while the iterator yields nothing. Both cases return
        // the shared empty array.
        if (!iterator.hasNext()) {
            return a
        }
        var result = arrayOfNulls<Any>(size)
        var i = 0
        while (true) {
            val nextIndex = i + 1
            result[i] = iterator.next()
            if (nextIndex < result.size) {
                if (iterator.hasNext()) {
                    i = nextIndex
                    continue
                }
                // The collection yielded fewer elements than its reported size, so trim to the
                // count actually stored.
                return result.copyOf(nextIndex)
            } else if (!iterator.hasNext()) {
                return result
            }
            // Grows by about half: nextIndex 10 gives (31 ushr 1) = 15. If nextIndex * 3 + 1
            // overflows, the unsigned shift yields a value no larger than nextIndex, which the
            // next check catches.
            var newLength = (nextIndex * 3 + 1) ushr 1
            if (newLength <= nextIndex) {
                // Already at the Int.MAX_VALUE - 2 cap, so the array cannot grow any further.
                if (nextIndex >= Int.MAX_VALUE - 2) {
                    throw OutOfMemoryError()
                }
                newLength = Int.MAX_VALUE - 2
            }
            result = result.copyOf(newLength)
            i = nextIndex
        }
    }

    @JvmStatic
    fun <T> a(collection: Collection<T>, array: Array<T?>): Array<T?> {
        var a = array
        val size = collection.size
        if (size == 0) {
            if (a.size > 0) {
                a[0] = null
            }
            return a
        }
        val iterator = collection.iterator()
        if (!iterator.hasNext()) {
            if (a.size > 0) {
                a[0] = null
            }
            return a
        }
        var result = a
        if (size > a.size) {
            // The new array uses the caller's component type, so the result has the same runtime
            // array type.
            val newInstance = java.lang.reflect.Array.newInstance(array.javaClass.componentType, size)
            @Suppress("UNCHECKED_CAST")
            result = newInstance as Array<T?>
        }
        var i = 0
        while (true) {
            val nextIndex = i + 1
            result[i] = iterator.next()
            if (nextIndex < result.size) {
                if (iterator.hasNext()) {
                    i = nextIndex
                    continue
                }
                // The caller's array had room, so a null after the last element marks the end, as
                // Collection.toArray(T[]) does.
                if (result === a) {
                    a[nextIndex] = null
                    return a
                }
                return result.copyOf(nextIndex)
            } else if (!iterator.hasNext()) {
                return result
            }
            var newLength = (nextIndex * 3 + 1) ushr 1
            if (newLength <= nextIndex) {
                if (nextIndex >= Int.MAX_VALUE - 2) {
                    throw OutOfMemoryError()
                }
                newLength = Int.MAX_VALUE - 2
            }
            result = result.copyOf(newLength)
            i = nextIndex
        }
    }
}
