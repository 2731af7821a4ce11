/*
 * Waits 50 ms, then sets target to transform of both sources' current values followed by argument.
 */
package app.flow

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import kotlinx.coroutines.delay

internal suspend fun MapFiveSourceCoroutine(
	target: MediatorLiveData<Any?>,
	transform: suspend (Any?, Any?, Any?) -> Any?,
	firstSource: LiveData<Any?>,
	secondSource: LiveData<Any?>,
	argument: Any?,
) {
	delay(50L)
	// Sources are read only after the wait, so updates made meanwhile are seen.
	val value1 = firstSource.value
	val value2 = secondSource.value
	target.value = transform(
		value1,
		value2,
		argument,
	)
}
