/*
 * Forwards whether each selected call's local state is connected. A null value or a
 * non-SelectedCall value fails the cast.
 */
package co.renmetor.calling.presentation.viewModel

import kotlinx.coroutines.flow.FlowCollector

public class ConnectedBooleanCollector<T>(
    private val downstream: FlowCollector<Boolean>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        downstream.emit((value as SelectedCall).localCallState.isConnected())
    }
}
