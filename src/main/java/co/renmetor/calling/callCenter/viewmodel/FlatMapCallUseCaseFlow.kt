/*
 * Runs the per-value step of a flatMapLatest in CallCenterControlsViewModel, turning a uuid into
 * that call's flow.
 */
package co.renmetor.calling.callCenter.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Body of `.flatMapLatest { uuid -> getCallUseCase.getCall(uuid, true) }` in
 * [CallCenterControlsViewModel].
 */
internal class FlatMapCallUseCaseFlow(
    private val model: CallCenterControlsViewModel,
) {
    suspend fun createAndInvoke(collector: FlowCollector<Any?>, value: Any?) {
        // The cast throws unless value is a non-null String; emitAll keeps forwarding until the
        // getCall flow completes or flatMapLatest cancels it for a newer uuid.
        val uuid = value as String
        collector.emitAll(model.getCallUseCase.getCall(uuid, true))
    }
}
