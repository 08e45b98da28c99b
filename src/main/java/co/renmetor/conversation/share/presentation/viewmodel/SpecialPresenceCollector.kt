/*
 * Forwards, for each upstream value, whether it is non-null; each value is cast to a nullable
 * String first.
 */
package co.renmetor.conversation.share.presentation.viewmodel

import kotlinx.coroutines.flow.FlowCollector

internal class SpecialPresenceCollector<T>(
    private val downstream: FlowCollector<Boolean>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val isPresent = (value as String?) != null
        downstream.emit(isPresent)
    }
}
