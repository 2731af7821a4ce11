/*
 * Copies a collection into an Object array by iterating instead of trusting size, so a collection
 * that changes size during the copy still yields exactly the elements seen. Both functions size
 * the array from size first, grow it by about half when the iterator outlasts it, and trim it when
 * the iterator ends early.
 */
package app.util.collections

import java.lang.reflect.Array as JArray

@JvmField
val EMPTY_ARRAY: Array<Any?> = arrayOfNulls<Any?>(0)

public fun Collection<*>.toArray(): Array<Any?> {
    val size = this.size
    if (size == 0) return EMPTY_ARRAY

    val it = this.iterator()
    // A nonzero size can still come with an empty iterator, and that case also returns the shared
    // empty array.
    if (!it.hasNext()) return EMPTY_ARRAY

    var result = arrayOfNulls<Any?>(size)
    var index = 0
    while (true) {
        result[index++] = it.next()
        if (index >= result.size) {
            if (!it.hasNext()) return result

            // Grow by about half, capped just below Int.MAX_VALUE
            val newSize0 = ((index * 3) + 1).ushr(1)
            // Example: at index 10 the new size is 31 >>> 1 = 15. If the sum overflows so the
            // result is not larger than index, the size jumps to the cap or the copy fails.
            val newSize = if (newSize0 > index) newSize0 else if (index < 2_147_483_645) 2_147_483_645 else throw OutOfMemoryError()
            result = result.copyOf(newSize)
        } else if (!it.hasNext()) {
            return result.copyOf(index)
        }
    }
}

public fun Collection<*>.toArray(array: Array<Any?>): Array<Any?> {
    val size = this.size
    if (size == 0) {
        if (array.size > 0) {
            array[0] = null
        }
        return array
    }

    val it = this.iterator()
    if (!it.hasNext()) {
        if (array.size > 0) {
            array[0] = null
        }
        return array
    }

    val result = if (size <= array.size) {
        array
    } else {
        @Suppress("UNCHECKED_CAST")
        val fresh = JArray.newInstance(array.javaClass.componentType, size) as Array<Any?>
        fresh
    }

    var index = 0
    var current = result
    while (true) {
        current[index++] = it.next()
        if (index >= current.size) {
            if (!it.hasNext()) break

            // Grow by about half, capped just below Int.MAX_VALUE
            val newSize0 = ((index * 3) + 1).ushr(1)
            val newSize = if (newSize0 > index) newSize0 else if (index < 2_147_483_645) 2_147_483_645 else throw OutOfMemoryError()
            current = current.copyOf(newSize)
        } else if (!it.hasNext()) {
            if (current === array) {
                // When the caller's array had room, the slot just after the last element is set to
                // null to mark where the elements end.
                array[index] = null
                return array
            }
            return current.copyOf(index)
        }
    }

    return current
}
