/*
 * Forwards each Call's dateConnected to the wrapped collector unchanged; a null value is emitted
 * too, not skipped, so downstream gets one value per Call.
 */
package co.renmetor.calling.callCenter.viewmodel

import com.garbeno.core.domain.model.Call
import kotlinx.coroutines.flow.FlowCollector

/** Collector for [DateConnectedFlow]. */
internal class DateConnectedCollector(
    private val collector: FlowCollector<Long?>,
) : FlowCollector<Call> {
    override suspend fun emit(value: Call) {
        val dateConnected = value.dateConnected
        collector.emit(dateConnected)
    }
}
