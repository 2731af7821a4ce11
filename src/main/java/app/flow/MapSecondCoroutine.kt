/*
 * Waits 50 ms, then sets target to transform of the source's current value and argument, in that
 * order.
 */
package app.flow

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import kotlinx.coroutines.delay

internal suspend fun MapSecondCoroutine(
	target: MediatorLiveData<Any?>,
	transform: suspend (Any?, Any?) -> Any?,
	source: LiveData<Any?>,
	argument: Any?,
) {
	delay(50L)
	val value1 = source.value
	target.value = transform(
		value1,
		argument,
	)
}
