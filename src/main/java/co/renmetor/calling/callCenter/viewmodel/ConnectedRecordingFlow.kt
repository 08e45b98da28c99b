/*
 * Exposes a Call flow as a Boolean flow; each collect runs the source once through a new
 * ConnectedRecordingCollector, emitting one value per Call.
 */
package co.renmetor.calling.callCenter.viewmodel

import com.garbeno.core.domain.model.Call
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Implements
 * `.map { it.isRecording && it.localCallState == LocalCallState.CONNECTED }`.
 */
internal class ConnectedRecordingFlow(private val source: Flow<Call>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(ConnectedRecordingCollector(collector))
    }
}
