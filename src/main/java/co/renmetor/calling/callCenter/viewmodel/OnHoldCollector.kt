/*
 * Maps each Call to whether its localCallState is HOLD and forwards that Boolean, one per incoming
 * Call, to the wrapped collector.
 */
package co.renmetor.calling.callCenter.viewmodel

import com.garbeno.core.domain.model.Call
import com.garbeno.core.domain.model.LocalCallState
import kotlinx.coroutines.flow.FlowCollector

/** Collector for [OnHoldFlow]. */
internal class OnHoldCollector(
    private val collector: FlowCollector<Boolean>,
) : FlowCollector<Call> {
    override suspend fun emit(value: Call) {
        val call = value
        collector.emit(call.localCallState == LocalCallState.HOLD)
    }
}
