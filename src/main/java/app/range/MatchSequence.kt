/*
 * Lazily splits input into the index ranges between matches, where nextMatchFunction returns a
 * match's start and length, or null when none remain. Iteration begins at startIndex clamped to
 * the input, and each range ends just before the next match starts. The last range runs to the
 * input's end. A positive limit caps the number of ranges, and the final one takes the remainder.
 */
package app.range

internal class MatchSequence(
	private val input: CharSequence,
	private val startIndex: Int,
	private val limit: Int,
	private val nextMatchFunction: (CharSequence, Int) -> Pair<Int, Int>?,
) : Sequence<IntRange> {

	override fun iterator(): Iterator<IntRange> = object : Iterator<IntRange> {
		// A state of -1 means the next item is not yet computed, 0 means the sequence is
		// exhausted, and 1 means nextItem is ready.
		private var state = -1
		private var counter = 0
		private var nextIndex = startIndex.coerceIn(0, input.length)
		private var missedIndex = nextIndex
		private var nextItem: IntRange? = null

		private fun calculateNext() {
			val missedIndexCopy = missedIndex
			when {
				missedIndexCopy < 0 -> {
					nextItem = null
					state = 0
				}

				// With limit 2, the second call raises counter to 2, so that range covers
				// everything left.
				limit > 0 && ++counter >= limit || missedIndex > input.length -> {
					nextItem = nextIndex..input.lastIndex
					missedIndex = -1
					state = 1
				}

				else -> {
					val match = nextMatchFunction(input, missedIndex)
					if (match == null) {
						nextItem = nextIndex..input.lastIndex
						missedIndex = -1
					} else {
						val (first, second) = match
						nextItem = if (first > Int.MIN_VALUE) nextIndex..(first - 1) else IntRange.EMPTY
						nextIndex = first + second
						// An empty match must still advance the search position
						missedIndex = nextIndex + if (second == 0) 1 else 0
					}
					state = 1
				}
			}
		}

		override fun next(): IntRange {
			if (state == -1)
				calculateNext()
			if (state == 0)
				throw NoSuchElementException()
			return (nextItem as IntRange).also {
				nextItem = null
				state = -1
			}
		}

		override fun hasNext(): Boolean {
			if (state == -1)
				calculateNext()
			return state == 1
		}
	}
}
