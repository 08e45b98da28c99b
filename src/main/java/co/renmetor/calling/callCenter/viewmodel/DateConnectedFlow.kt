/*
 * Exposes a Call flow as a flow of nullable dateConnected values, collecting the source once per
 * collect through a new DateConnectedCollector.
 */
package co.renmetor.calling.callCenter.viewmodel

import com.garbeno.core.domain.model.Call
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Implements `.map { it.dateConnected }`.
 */
internal class DateConnectedFlow(private val source: Flow<Call>) : Flow<Long?> {
    override suspend fun collect(collector: FlowCollector<Long?>) {
        source.collect(DateConnectedCollector(collector))
    }
}
