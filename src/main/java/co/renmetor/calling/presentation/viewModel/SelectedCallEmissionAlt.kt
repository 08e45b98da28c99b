/*
 * Emits into the collector every value of callSource.observe for the string, returning only after
 * that flow completes.
 */
package co.renmetor.calling.presentation.viewModel

import com.garbeno.core.data.store.model.ActiveCall
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

suspend inline fun emitSelectedCallAlt(
    collector: FlowCollector<ActiveCall?>,
    viewModel: ActiveCallViewModel,
    value: String
) {
    collector.emitAll(viewModel.callSource.observe(value))
}
