/*
 * Maps each Call to whether it is recording while connected and forwards that Boolean downstream.
 */
package co.renmetor.calling.callCenter.viewmodel

import com.garbeno.core.domain.model.Call
import com.garbeno.core.domain.model.LocalCallState
import kotlinx.coroutines.flow.FlowCollector

/** Collector for [ConnectedRecordingFlow]. */
internal class ConnectedRecordingCollector(
    private val collector: FlowCollector<Boolean>,
) : FlowCollector<Call> {
    override suspend fun emit(value: Call) {
        val call = value
        // Both parts must hold, so a recording call that is on HOLD or in any other state emits
        // false.
        collector.emit(
            call.isRecording &&
                call.localCallState == LocalCallState.CONNECTED,
        )
    }
}
