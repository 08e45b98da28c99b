/*
 * Cold Boolean flow: each collect wraps the caller's collector in an AcceptingTimeoutCollector and
 * collects the SelectedCall source through it.
 */
package co.renmetor.calling.presentation.viewModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AcceptingTimeoutFlow(
    private val source: Flow<SelectedCall>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(AcceptingTimeoutCollector(collector))
    }
}
