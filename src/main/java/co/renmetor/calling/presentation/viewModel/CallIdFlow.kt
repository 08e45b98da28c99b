/*
 * Cold Long flow of call ids: every collect runs the SelectedCall source through a fresh
 * CallIdCollector in the caller's coroutine.
 */
package co.renmetor.calling.presentation.viewModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CallIdFlow(
    private val source: Flow<SelectedCall>,
) : Flow<Long> {
    override suspend fun collect(collector: FlowCollector<Long>) {
        source.collect(CallIdCollector(collector))
    }
}
