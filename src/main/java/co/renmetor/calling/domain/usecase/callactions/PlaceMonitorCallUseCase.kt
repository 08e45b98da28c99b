/*
 * Declares a suspending call-monitoring operation that takes the current ParticipantState and
 * returns a Resource wrapping a ParticipantState.
 */
package co.renmetor.calling.domain.usecase.callactions

import com.garbeno.core.domain.model.ParticipantState
import com.garbeno.core.util.api.Resource

interface PlaceMonitorCallUseCase {

    suspend fun monitorCall(
        uuid: String,
        id: Long,
        operatorKey: String,
        currentState: ParticipantState
    ): Resource<ParticipantState>

}
