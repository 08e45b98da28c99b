/*
 * Runs the per-value step of a flatMapLatest in CallCenterControlsViewModel, reading the use case
 * from the view model on each call.
 */
package co.renmetor.calling.callCenter.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Body of `.flatMapLatest { callUuid -> callCenterUseCase.getCallCenter(callUuid) }` in
 * [CallCenterControlsViewModel].
 */
internal class FlatMapCallCenterFlow(
    private val model: CallCenterControlsViewModel,
) {
    suspend fun createAndInvoke(collector: FlowCollector<Any?>, value: Any?) {
        // The cast throws unless value is a non-null String, and emitAll then suspends until the
        // call center flow ends or is cancelled.
        val callUuid = value as String
        collector.emitAll(model.getCallCenterUseCase.getCallCenter(callUuid))
    }
}
