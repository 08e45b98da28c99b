/*
 * Emits the transferring party's display name only while model.activeCallUuid is true. A null
 * call, a missing transferredFrom, a null name or a false flag emits nothing.
 */
package co.renmetor.calling.presentation.viewModel

import kotlinx.coroutines.flow.FlowCollector

public class TransferredFromNameCollector<T>(
    private val downstream: FlowCollector<String>,
    private val model: ActiveCallViewModel,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val name =
            (value as SelectedCall?)
                ?.transferredFrom
                ?.displayName
                .takeIf { model.activeCallUuid }
        name?.let { downstream.emit(it) }
    }
}
