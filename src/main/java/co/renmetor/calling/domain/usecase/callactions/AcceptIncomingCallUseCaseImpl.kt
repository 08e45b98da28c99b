/*
 * Accepts an incoming call only when both camera and record-audio permissions are granted. In that
 * case it sets the call's local state to ACCEPT in the active-call repository, then logs an info
 * line and a varz message. Otherwise it leaves the state unchanged and logs a warning.
 */
package co.renmetor.calling.domain.usecase.callactions

import co.renmetor.calling.data.CallingVarzMessages
import com.garbeno.core.domain.model.LocalCallState
import com.garbeno.core.domain.repository.ActiveCallRepository
import com.garbeno.core.permissions.CallingPermissionsManager
import com.garbeno.logging.AppLog

internal class AcceptIncomingCallUseCaseImpl(
    private val appLog: AppLog,
    private val activeCallRepository: ActiveCallRepository,
    private val callingPermissionsManager: CallingPermissionsManager
) : AcceptIncomingCallUseCase {
    override suspend fun execute(uuid: String) {
        when {
            // Both permissions must be granted. If either one is missing, the call is not
            // accepted.
            callingPermissionsManager.hasCameraPermission() && callingPermissionsManager.hasRecordAudioPermission() -> {
                activeCallRepository.updateLocalState(uuid, LocalCallState.ACCEPT)
                appLog.logInfo(TAG, "Accepting incoming call $uuid")
                appLog.logVarz(CallingVarzMessages.ACCEPT_CALL.message)
            }

            else -> {
                // The call is looked up only to include its id in the warning. If the lookup
                // returns null, the message shows "null" for the id.
                val call = activeCallRepository.getCall(uuid)
                appLog.logWarning(
                    TAG,
                    "Permissions are not granted cannot accept the call uuid: $uuid, id: ${call?.id}"
                )
            }
        }
    }

    private companion object {
        val TAG: String = "ActiveCall: " + AcceptIncomingCallUseCaseImpl::class.java.simpleName
    }
}
