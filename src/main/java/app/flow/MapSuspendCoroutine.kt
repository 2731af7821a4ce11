/*
 * Waits 50 ms, then sets target to transform of fourth and fifth's current value, in that order.
 */
package app.flow

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import kotlinx.coroutines.delay

internal suspend fun MapSuspendCoroutine(
	target: MediatorLiveData<Any?>,
	transform: suspend (Any?, Any?) -> Any?,
	fourth: Any?,
	fifth: LiveData<Any?>,
) {
	delay(50L)
	target.value = transform(
		fourth,
		fifth.value,
	)
}
