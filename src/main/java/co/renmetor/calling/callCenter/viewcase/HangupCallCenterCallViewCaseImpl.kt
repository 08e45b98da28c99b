/*
 * Drives the call-center hangup screen through one shared MutableStateFlow that observers read as
 * finalizeCallViewStates. requestHangup picks a FinalizeCallCenterView from the participant state,
 * either setting it directly or running the hangup use case. The use case's Resource updates are
 * written into the same flow.
 */
package co.renmetor.calling.callCenter.viewcase

import co.renmetor.calling.domain.usecase.callactions.HangupUseCase
import co.renmetor.core.di.AppCoroutineScope
import co.renmetor.core.domain.model.ParticipantState
import co.renmetor.core.util.api.Resource

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class HangupCallCenterCallViewCaseImpl @Inject constructor(
    private val hangupUseCase: HangupUseCase,
    @AppCoroutineScope private val externalScope: CoroutineScope
) : HangupCallCenterCallViewCase {

    private val _finalizeView = MutableStateFlow(FinalizeCallCenterView.NONE)
    override val finalizeCallViewStates: StateFlow<FinalizeCallCenterView> = _finalizeView.asStateFlow()

    /**
     * MONITOR only asks for a dialog, and BARGE actually hangs up; HANGUP, TAKEOVER, CONNECTED and
     * NONE end the view without calling the use case.
     */
    override fun requestHangup(uuid: String, participantState: ParticipantState) {
        when(participantState) {
            ParticipantState.MONITOR -> {
                _finalizeView.value = FinalizeCallCenterView.SHOW_DIALOG
            }
            ParticipantState.BARGE -> {
                executeHangupCall(uuid)
            }
            ParticipantState.HANGUP, ParticipantState.TAKEOVER, ParticipantState.CONNECTED, ParticipantState.NONE -> {
                _finalizeView.value = FinalizeCallCenterView.END
            }
            else -> {
                // no action required
            }
        }
    }

    override fun hangup(uuid: String) {
        executeHangupCall(uuid)
    }

    override fun disconnectSelfFromCall() {
        _finalizeView.value = FinalizeCallCenterView.END
    }

    /**
     * StateFlow drops a value equal to the current one, so resetting to NONE lets a later END or
     * SHOW_DIALOG reach collectors again.
     */
    override fun resetHangupState() {
        _finalizeView.value = FinalizeCallCenterView.NONE
    }

    private fun executeHangupCall(uuid: String) {
        // Runs in the application scope, so collection continues after the calling screen is gone;
        // Loading maps to NONE, Success to END and Error to Error.
        externalScope.launch {
            hangupUseCase.execute(callId = uuid).collect { res ->
                val view = when(res) {
                    is Resource.Success -> FinalizeCallCenterView.END
                    is Resource.Loading -> FinalizeCallCenterView.NONE
                    is Resource.Error -> FinalizeCallCenterView.Error
                }

                _finalizeView.value = view
            }

        }
    }
}
