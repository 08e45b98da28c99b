/*
 * Streams transfer-origin names from the selected call. Suppressed values are skipped, so
 * collectors may see fewer items than the source emits.
 */
package co.renmetor.calling.presentation.viewModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class TransferredFromNameFlow(
    private val source: Flow<SelectedCall?>,
    private val model: ActiveCallViewModel,
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) =
        source.collect(TransferredFromNameCollector(collector, model))
}
