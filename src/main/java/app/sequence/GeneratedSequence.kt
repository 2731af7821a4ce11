/*
 * Lazily yields a chain of values: start() gives the first, nextFunction derives each next one
 * from the previous, and the chain ends at the first null.
 */
package app.sequence

import java.util.NoSuchElementException
import kotlin.sequences.Sequence

internal class GeneratedSequence<out T : Any>(
    private val start: () -> T?,
    private val nextFunction: (T) -> T?,
) : Sequence<T> {
    override fun iterator(): Iterator<T> = object : Iterator<T> {
        private var nextValue: T? = null
        // -2 means start() has not run yet, -1 means the next value must be computed, 0 means the
        // chain has ended, and 1 means nextValue holds a value not yet returned.
        private var state = -2
        private fun calcNext() {
            // The !! holds because the state only becomes -1 after a non-null value was returned.
            nextValue = if (state == -2) start() else nextFunction(nextValue!!)
            state = if (nextValue == null) 0 else 1
        }

        override fun next(): T {
            if (state < 0) {
                calcNext()
            }
            if (state == 0) {
                throw NoSuchElementException()
            }
            @Suppress("UNCHECKED_CAST")
            val result = nextValue as T
            state = -1 // will calculate next element next time
            return result
        }

        override fun hasNext(): Boolean {
            if (state < 0) {
                calcNext()
            }
            return state == 1
        }
    }
}
