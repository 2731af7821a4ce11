/*
 * Waits 50 ms, reads the second and third sources, then sets target to transform of argument
 * followed by those two values.
 */
package app.flow

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import kotlinx.coroutines.delay

internal suspend fun MapThreeSourceCoroutine(
	target: MediatorLiveData<Any?>,
	transform: suspend (Any?, Any?, Any?) -> Any?,
	argument: Any?,
	secondSource: LiveData<Any?>,
	thirdSource: LiveData<Any?>,
) {
	delay(50L)
	val value2 = secondSource.value
	val value3 = thirdSource.value
	target.value = transform(
		argument,
		value2,
		value3,
	)
}
