/*
 * Wraps a call-list flow so that NextActiveCallCollector filters every list before it reaches the
 * downstream collector.
 */
package co.renmetor.calling.presentation.viewModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import com.garbeno.core.data.store.model.ActiveCall

class NextActiveCallFlow(
    private val source: Flow<List<ActiveCall>>,
    private val viewModel: ActiveCallViewModel,

    ) : Flow<List<ActiveCall>> {
    override suspend fun collect(collector: FlowCollector<List<ActiveCall>>) {
        // Each collect call collects the source again with a new filtering wrapper.
        source.collect(
            NextActiveCallCollector(collector, viewModel)
        )
    }
}
