/*
 * Waits 50 ms, then sets target to transform applied to argument alone.
 */
package app.flow

import androidx.lifecycle.MediatorLiveData
import kotlinx.coroutines.delay

internal suspend fun MapSingleCoroutine(
	target: MediatorLiveData<Any?>,
	transform: suspend (Any?) -> Any?,
	argument: Any?,
) {
	delay(50L)
	target.value = transform(
		argument,
	)
}
