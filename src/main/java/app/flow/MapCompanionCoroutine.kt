/*
 * Writes transform's result for singleSource into target at once, with no delay.
 */
package app.flow

import androidx.lifecycle.MediatorLiveData

internal suspend fun MapCompanionCoroutine(
	target: MediatorLiveData<Any?>,
	transform: suspend (Any?) -> Any?,
	singleSource: Any?,
) {
	target.value = transform(
		singleSource,
	)
}
