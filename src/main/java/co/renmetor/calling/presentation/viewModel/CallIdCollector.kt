/*
 * Forwards the callId of each upstream SelectedCall downstream; a null or differently typed value
 * makes the cast throw.
 */
package co.renmetor.calling.presentation.viewModel

import kotlinx.coroutines.flow.FlowCollector

class CallIdCollector<T>(
    private val downstream: FlowCollector<Long>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        downstream.emit((value as SelectedCall).callId)
    }
}
