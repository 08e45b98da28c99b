/*
 * Exposes a Call flow as a Boolean on-hold flow; each collect collects the source once through a
 * new OnHoldCollector.
 */
package co.renmetor.calling.callCenter.viewmodel

import com.garbeno.core.domain.model.Call
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Implements `.map { it.localCallState == LocalCallState.HOLD }`.
 */
internal class OnHoldFlow(private val source: Flow<Call>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(OnHoldCollector(collector))
    }
}
