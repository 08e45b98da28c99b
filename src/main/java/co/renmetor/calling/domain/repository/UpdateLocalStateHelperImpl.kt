package co.renmetor.calling.domain.repository

import com.garbeno.core.data.store.dao.ActiveCallDao
import com.garbeno.core.domain.model.CallingErrorCode
import com.garbeno.core.domain.model.LocalCallState
import com.garbeno.core.domain.repository.UpdateLocalStateResult
import com.garbeno.core.permissions.CallingPermissionsManager
import com.garbeno.logging.AppLog
import com.garbeno.settings.provider.SettingsProvider
import kotlinx.coroutines.flow.first

/**
 * Implementation of the [UpdateLocalStateHelper] interface.
 *
 * This class is responsible for handling the logic required to safely update
 * a call's local state.
 *
 */
class UpdateLocalStateHelperImpl(
    private val appLog: AppLog,
    private val callDao: ActiveCallDao,
    private val callingPermissionsManager: CallingPermissionsManager,
    private val settingsProvider: SettingsProvider
) : UpdateLocalStateHelper {

    companion object {
        private val LOG_TAG = "ActiveCall: ${UpdateLocalStateHelper::class.java.simpleName}"
    }

    /**
     * A helper method to determine if the app should proceed with the call ringing.
     * Only an INCOMING state is re-evaluated; any other state is returned unchanged.
     */
    private suspend fun resolveIncomingState(localState: LocalCallState): LocalCallState {
        return if (localState == LocalCallState.INCOMING) {
            // If we are trying to ring, but ring notifications or incoming VoIP calls are disabled,
            // the call must not be shown to the user.
            getIncomingState()
        } else {
            localState
        }
    }

    /**
     * Rings only when both settings flags are true, each taken as the first value its flow emits;
     * the permission check then picks INCOMING or INCOMING_PERMISSION_PENDING.
     */
    private suspend fun getIncomingState(): LocalCallState {
        // Get the user's current app settings.
        val ringEnabled: Boolean = settingsProvider.observeWelcomeShown().first()
        val allowsIncomingVoipCall: Boolean = settingsProvider.observeRecording().first()
        val hasPermission = callingPermissionsManager.shouldShowRationale()

        // Check if the call is supposed to ring for the user.
        val shouldRing = ringEnabled && allowsIncomingVoipCall

        if (shouldRing) {
            return if (hasPermission) {
                LocalCallState.INCOMING
            } else {
                LocalCallState.INCOMING_PERMISSION_PENDING
            }
        } else {
            appLog.logInfo(
                LOG_TAG,
                "isRingNotificationEnabled: $ringEnabled, allowsIncomingVoipCall: $allowsIncomingVoipCall, "
            )
            return LocalCallState.RINGING_DONT_SHOW
        }
    }

    override suspend fun updateLocalState(
        uuid: String,
        localState: LocalCallState,
        errorCode: CallingErrorCode?
    ): UpdateLocalStateResult {
        // An unknown UUID returns FAILURE and nothing is written.
        val call = callDao.getByUuid(uuid) ?: run {
            appLog.logError(LOG_TAG, "Call not found for UUID: $uuid can not change state to $localState")
            return UpdateLocalStateResult.FAILURE
        }
        // Only an exact repeat short-circuits: the same state with a different error code still
        // goes on to be updated.
        if (call.localCallState == localState && call.errorCode == errorCode) {
            appLog.logInfo(LOG_TAG, "Call already in desired state for UUID: $uuid")
            return UpdateLocalStateResult.ALREADY_IN_STATE
        }
        // This check and the one above use the requested state, not the resolved one, so an
        // allowed INCOMING can still be stored as RINGING_DONT_SHOW or
        // INCOMING_PERMISSION_PENDING.
        if (!call.localCallState.allowedToChangeState(localState)) {
            appLog.logInfo(LOG_TAG, "State change not allowed for UUID: $uuid from state ${call.localCallState} to state $localState")
            return UpdateLocalStateResult.CAN_NOT_CHANGE_STATE
        }

        val newState = resolveIncomingState(localState)
        // A null error code leaves the stored one unchanged. A non-null one stays written even if
        // the state update below changes no rows and FAILURE is returned.
        if (errorCode != null) {
            // The error code is written before the state.
            callDao.updateErrorCode(call.uuid, errorCode)
        }
        // Zero updated rows is reported as FAILURE.
        val updatedRows = callDao.updateState(call.uuid, newState.toString())
        if (updatedRows > 0) {
            appLog.logInfo(LOG_TAG, "Local call state updated for UUID: $uuid to $newState from state ${call.localCallState}")
            return UpdateLocalStateResult.SUCCESS
        }
        return UpdateLocalStateResult.FAILURE
    }
}
