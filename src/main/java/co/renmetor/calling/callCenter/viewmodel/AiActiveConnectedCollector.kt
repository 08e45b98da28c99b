/*
 * Maps each Call to one Boolean and passes it on to the wrapped downstream collector.
 */
package co.renmetor.calling.callCenter.viewmodel

import com.garbeno.core.domain.model.Call
import com.garbeno.core.domain.model.LocalCallState
import kotlinx.coroutines.flow.FlowCollector

/** Collector for [AiActiveConnectedFlow]. */
internal class AiActiveConnectedCollector(
    private val collector: FlowCollector<Boolean>,
) : FlowCollector<Call> {
    override suspend fun emit(value: Call) {
        val call = value
        // A null callAiActive yields false, so true needs an explicit true together with the
        // CONNECTED state.
        collector.emit(
            call.callAiActive == true &&
                call.localCallState == LocalCallState.CONNECTED,
        )
    }
}
