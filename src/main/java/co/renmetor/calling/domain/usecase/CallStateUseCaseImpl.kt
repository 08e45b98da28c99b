/*
 * Translates a stored call record's local state into the coarser CallState phases for one uuid,
 * keeping the Resource wrapper. getState maps each emission of getCallResource: a Success is
 * mapped by its localCallState, while Error and Loading pass through without data. A missing
 * record or a missing state becomes an Error carrying Failed.
 */
package co.renmetor.calling.domain.usecase

import co.renmetor.calling.data.CallState
import com.garbeno.core.domain.model.LocalCallState
import com.garbeno.core.util.api.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Holds no state of its own; each getState call builds a new flow from getCallUseCase.
 */
class CallStateUseCaseImpl(
    private val getCallUseCase: GetCallUseCase,
) : CallStateUseCase {

    override fun getState(uuid: String): Flow<Resource<CallState>> =
        getCallUseCase.getCallResource(uuid).map { resource ->
            when (resource) {
                is Resource.Success -> {
                    // Because of resource.data?., a null record and a null localCallState both
                    // take the null branch. This when is exhaustive over LocalCallState, so adding
                    // an enum value stops compilation until it is mapped here.
                    when (resource.data?.localCallState) {
                        null -> Resource.Error("Could not find call state", CallState.Failed(uuid))
                        // Every state before answer, including outgoing, timeout, take-it-here and
                        // remote ringing, collapses to Ringing; for example, OUTGOING yields
                        // Success(Ringing(uuid)).
                        LocalCallState.NONE -> Resource.Success(CallState.Ringing(uuid))
                        LocalCallState.INCOMING -> Resource.Success(CallState.Ringing(uuid))
                        LocalCallState.INCOMING_PERMISSION_PENDING -> Resource.Success(CallState.Ringing(uuid))
                        LocalCallState.OUTGOING -> Resource.Success(CallState.Ringing(uuid))
                        LocalCallState.PREANSWER ->  Resource.Success(CallState.Ringing(uuid))
                        // ACCEPT is the only state mapped to Connecting.
                        LocalCallState.ACCEPT -> Resource.Success(CallState.Connecting(uuid))
                        LocalCallState.ACCEPTING_TIMEOUT -> Resource.Success(CallState.Ringing(uuid))
                        LocalCallState.CONNECTED -> Resource.Success(CallState.Connected(uuid))
                        LocalCallState.CONNECTED_NO_HOLD -> Resource.Success(CallState.Connected(uuid))
                        LocalCallState.ATTEMPTING_HANDOVER_MEDIALOST -> Resource.Success(CallState.Connected(uuid))
                        LocalCallState.MERGED -> Resource.Success(CallState.Connected(uuid))
                        LocalCallState.HOLD -> Resource.Success(CallState.Connected(uuid))
                        LocalCallState.VOICEMAIL -> Resource.Success(CallState.Connected(uuid))
                        LocalCallState.TAKE_IT_HERE, LocalCallState.INITIATE_TAKE_IT_HERE -> Resource.Success(CallState.Ringing(uuid))
                        // Local and forced hangups become Ending, while REMOTE_HANGUP, REJECT,
                        // HANGUP_COMPLETE and FINALIZE go straight to End.
                        LocalCallState.FORCE_HANGUP -> Resource.Success(CallState.Ending(uuid))
                        LocalCallState.LOCAL_HANGUP -> Resource.Success(CallState.Ending(uuid))
                        LocalCallState.REMOTE_HANGUP -> Resource.Success(CallState.End(uuid))
                        LocalCallState.SWITCH_TO_CARRIER -> Resource.Success(CallState.Connected(uuid))
                        LocalCallState.RINGING_DONT_SHOW -> Resource.Success(CallState.Ringing(uuid))
                        LocalCallState.REJECT -> Resource.Success(CallState.End(uuid))
                        LocalCallState.HANGUP_COMPLETE -> Resource.Success(CallState.End(uuid))
                        // FAILURE and HANDOVER_FAILED are the only states that yield an Error
                        // rather than Success.
                        LocalCallState.FAILURE, LocalCallState.HANDOVER_FAILED -> Resource.Error("Could not connect", CallState.Failed(uuid))
                        LocalCallState.FINALIZE -> Resource.Success(CallState.End(uuid))
                        LocalCallState.REMOTE_RINGING -> Resource.Success(CallState.Ringing(uuid))
                    }
                }
                is Resource.Error -> Resource.Error<CallState>(resource.message ?: "")
                is Resource.Loading -> Resource.Loading<CallState>()
            }
        }
}
