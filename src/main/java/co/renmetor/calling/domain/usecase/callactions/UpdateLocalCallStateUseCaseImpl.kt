/*
 * Moves a stored call, looked up by uuid, to a new local state. It returns without writing when
 * the call is missing, is already in that state, or its current state forbids the move. A
 * requested INCOMING is rewritten from the user's device configuration before saving, and the
 * state is written before any error code.
 */
package co.renmetor.calling.domain.usecase.callactions

import co.renmetor.core.domain.model.Call
import co.renmetor.core.domain.model.LocalCallState
import co.renmetor.core.domain.repository.ActiveCallRepository
import co.renmetor.core.domain.repository.UserRepository
import co.renmetor.core.util.AppLog
import javax.inject.Inject
import kotlinx.coroutines.flow.first

internal class UpdateLocalCallStateUseCaseImpl @Inject constructor(
    private val appLog: AppLog,
    private val callRepository: ActiveCallRepository,
    private val userRepository: UserRepository
) : UpdateLocalCallStateUseCase {

    override suspend operator fun invoke(
        uuid: String,
        localState: LocalCallState,
        errorCode: Int?
    ) {
        // An unknown uuid ends the update with no log and no write.
        val call = callRepository.getSimpleCall(uuid) ?: return
        updateState(call, localState, errorCode)
    }

    private suspend fun updateState(call: Call, localState: LocalCallState, errorCode: Int?) {
        // Both this check and the transition check below compare against the requested state,
        // before any INCOMING rewrite.
        if (call.localCallState == localState) {
            appLog.d(TAG, "Call ${call.uuid} already in state $localState")
            return
        }
        // Verify that we can move forward with new state
        if (!call.localCallState.allowedToChangeState(localState)) {
            appLog.d(
                TAG,
                "Couldn't update state can't move from ${call.localCallState} to $localState for call ${call.uuid}"
            )
            return
        }
        var newState = localState
        // The transition was checked for INCOMING, yet the stored value may become
        // RINGING_DONT_SHOW.
        if (localState == LocalCallState.INCOMING) { // Incoming start to ring
            newState = getLocalCallStateBasedOnUserDeviceConfiguration(call)
        }

        appLog.i(
            TAG,
            "UpdatingState in Dao: Moving forward state from ${call.localCallState} to $newState"
        )
        callRepository.updateState(call.uuid, newState)
        // Update error code if we got one
        if (errorCode != null) {
            // An error code is written only alongside a state change, so every early return drops
            // it.
            callRepository.updateErrorCode(call.uuid, errorCode)
        }
    }

    private suspend fun getLocalCallStateBasedOnUserDeviceConfiguration(call: Call): LocalCallState {
        // Takes only the first emitted configuration, suspending until one arrives.
        val configuration = userRepository.deviceConfiguration.first()
        // Both flags must be true to keep INCOMING: alwaysUseVoip=true with ringNotification=false
        // gives RINGING_DONT_SHOW.
        return if (configuration.alwaysUseVoip && configuration.ringNotification) {
            appLog.d(
                TAG,
                "Processing call ${call.uuid} - ${call.remoteCallState}, going to ${LocalCallState.INCOMING}"
            )
            LocalCallState.INCOMING
        } else {
            appLog.d(
                TAG,
                "Processing call ${call.uuid} - ${call.remoteCallState}, going to ${LocalCallState.RINGING_DONT_SHOW} since alwaysUseVoip=${configuration.alwaysUseVoip} and ringNotification=${configuration.ringNotification}"
            )
            LocalCallState.RINGING_DONT_SHOW
        }
    }

    companion object {
        private val TAG = "ActiveCall: UpdateLocalCallStateUseCase"
    }
}
