package co.renmetor.calling.presentation.viewModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits whether each selected call's local state counts as connected.
 */
public class ConnectedBooleanFlow(private val source: Flow<SelectedCall?>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) =
        source.collect(ConnectedBooleanCollector(collector))
}
