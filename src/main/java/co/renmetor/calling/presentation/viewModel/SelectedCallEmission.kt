/*
 * Emits into the collector every value of the flow that selectedCallUseCase.getCall returns for
 * the string, suspending until that flow completes.
 */
package co.renmetor.calling.presentation.viewModel

import com.garbeno.core.data.store.model.ActiveCall
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

suspend inline fun emitSelectedCall(
    collector: FlowCollector<ActiveCall?>,
    viewModel: ActiveCallViewModel,
    value: String
) {
    collector.emitAll(viewModel.selectedCallUseCase.getCall(value))
}
