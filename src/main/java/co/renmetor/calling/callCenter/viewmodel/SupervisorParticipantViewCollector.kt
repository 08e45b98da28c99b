/*
 * Adapts nullable participant states into ParticipantView values. Each emitted state, null
 * included, is passed with ParticipantType.SUPERVISOR to the model's
 * participantViewCase.createView, and the result goes to the wrapped collector.
 */
package co.renmetor.calling.callCenter.viewmodel

import kotlinx.coroutines.flow.FlowCollector

import co.renmetor.calling.callCenter.viewcase.ParticipantView

import com.garbeno.core.domain.model.ParticipantState
import com.garbeno.core.domain.model.ParticipantType

internal class SupervisorParticipantViewCollector(
    private val collector: FlowCollector<ParticipantView>,
    private val model: CallCenterControlsViewModel
) : FlowCollector<ParticipantState?> {
    override suspend fun emit(value: ParticipantState?) {
        collector.emit(model.participantViewCase.createView(ParticipantType.SUPERVISOR, value))
    }
}
