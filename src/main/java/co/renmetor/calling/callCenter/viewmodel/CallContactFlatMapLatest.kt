/*
 * Serves as a flow-builder body that forwards every contact value observed for one call and one
 * participant type.
 */
package co.renmetor.calling.callCenter.viewmodel

import com.garbeno.core.domain.model.Call
import com.garbeno.core.domain.model.ParticipantType
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class CallContactFlatMapLatest(
    private val model: CallCenterControlsViewModel,
    private val type: ParticipantType,
) {
    suspend operator fun invoke(
        `$this$flow`: FlowCollector<Any?>,
        call: Call,
    ) {
        val flow = model.callCenterContactViewCase.observeContact(call, type)
        // This suspends until the contact flow completes or the calling coroutine is cancelled.
        `$this$flow`.emitAll(flow)
    }
}
