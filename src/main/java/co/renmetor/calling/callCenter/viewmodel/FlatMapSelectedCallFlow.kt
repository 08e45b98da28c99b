package co.renmetor.calling.callCenter.viewmodel

import com.garbeno.core.domain.model.Call
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Body of `.flatMapLatest { call -> getSelectedCallUseCase.getCall(call.uuid) }` in
 * [CallCenterControlsViewModel]; the second parameter keeps its default value.
 */
internal class FlatMapSelectedCallFlow(
    private val model: CallCenterControlsViewModel,
) {
    suspend fun createAndInvoke(collector: FlowCollector<Any?>, value: Any?) {
        val call = value as Call
        // Every upstream Call restarts this lookup, even when its uuid is unchanged, because
        // flatMapLatest compares nothing.
        collector.emitAll(model.getSelectedCallUseCase.getCall(call.uuid))
    }
}
