/*
 * Wraps a Call flow as a Boolean flow: each collect collects the source once through a new
 * AiActiveConnectedCollector, emitting one value per Call.
 */
package co.renmetor.calling.callCenter.viewmodel

import com.garbeno.core.domain.model.Call
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Implements
 * `.map { it.callAiActive == true && it.localCallState == LocalCallState.CONNECTED }`.
 */
internal class AiActiveConnectedFlow(private val source: Flow<Call>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(AiActiveConnectedCollector(collector))
    }
}
