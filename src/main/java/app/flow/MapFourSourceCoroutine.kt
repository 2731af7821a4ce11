/*
 * Waits 50 ms, then passes the first source's value, argument and the third source's value, in
 * that order, to transform and stores the result in target.
 */
package app.flow

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import kotlinx.coroutines.delay

internal suspend fun MapFourSourceCoroutine(
	target: MediatorLiveData<Any?>,
	transform: suspend (Any?, Any?, Any?) -> Any?,
	firstSource: LiveData<Any?>,
	argument: Any?,
	thirdSource: LiveData<Any?>,
) {
	delay(50L)
	val value1 = firstSource.value
	val value3 = thirdSource.value
	target.value = transform(
		value1,
		argument,
		value3,
	)
}
