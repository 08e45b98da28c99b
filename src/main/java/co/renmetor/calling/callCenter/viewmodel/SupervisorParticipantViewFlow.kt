/*
 * Exposes an upstream flow of nullable participant states as a Flow of ParticipantView. Each
 * collect call starts a new upstream collection, and SupervisorParticipantViewCollector maps and
 * forwards every value it emits.
 */
package co.renmetor.calling.callCenter.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import co.renmetor.calling.callCenter.viewcase.ParticipantView

import com.garbeno.core.domain.model.ParticipantState

internal class SupervisorParticipantViewFlow(
    private val upstream: Flow<ParticipantState?>,
    private val model: CallCenterControlsViewModel
) : Flow<ParticipantView> {
    override suspend fun collect(collector: FlowCollector<ParticipantView>) {
        upstream.collect(SupervisorParticipantViewCollector(collector, model))
    }
}
