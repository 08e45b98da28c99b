/*
 * Same filter as DraftFilterNotCollector1: empty strings are dropped, others pass unchanged, and
 * values that are not Strings fail the cast.
 */
package co.renmetor.conversation.presentation.viewmodel

import kotlinx.coroutines.flow.FlowCollector

class DraftFilterNotCollector2<T>(
    private val downstream: FlowCollector<T>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Empty drafts are not passed on
        if ((value as String).isNotEmpty()) {
            downstream.emit(value)
        }
    }
}
