/*
 * Registers a call with the Android Telecom framework through the app's phone account handle,
 * either placing an outgoing call or announcing an incoming one. Both paths have the same shape.
 * They skip a call that already has a connection in the repository or that Telecom will not
 * permit. Otherwise they put every active connection on hold, wrap the connection service's stored
 * arguments for that uuid as extras, and hand the request to the TelecomManager.
 */
package co.renmetor.calling.telecom

import android.net.Uri
import android.os.Bundle
import android.telecom.PhoneAccountHandle
import android.telecom.TelecomManager
import co.renmetor.calling.domain.repository.TelecomConnectionRepository
import co.renmetor.calling.service.DialpadConnectionService
import co.renmetor.core.domain.model.Call
import co.renmetor.core.util.AppLog
import javax.inject.Inject

internal class TelecomCreationUseCaseImpl @Inject constructor(
    private val appLog: AppLog,
    private val phoneAccountHandle: PhoneAccountHandle,
    private val telecomConnectionRepository: TelecomConnectionRepository,
    private val telecomManager: TelecomManager,
) : TelecomCreationUseCase {

    companion object {
        private val TAG = "ActiveCall: " + TelecomCreationUseCase::class.java.name
    }

    override fun initiateAnOutgoingTelecomConnection(localCall: Call) {
        val hasExistingConnection =
            telecomConnectionRepository.getVoipRtcConnection(localCall.uuid) != null
        // The permission check runs only when no connection exists yet, because && stops at the
        // first false.
        if (!hasExistingConnection && telecomManager.isOutgoingCallPermitted(phoneAccountHandle)) {
            // The hold happens before placeCall, so it stays in effect even if Telecom then fails
            // to place the call.
            telecomConnectionRepository.putAllActiveConnectionsOnHold()

            val number = localCall.phoneNumber
            // May be null, and putBundle stores a null bundle as given.
            val callExtras: Bundle? = DialpadConnectionService.getArguments(localCall.uuid)
            appLog.d(TAG, "adding new outgoing Telecom connection for " + localCall.uuid)

            val connection =
                Bundle().apply {
                    putParcelable(TelecomManager.EXTRA_PHONE_ACCOUNT_HANDLE, phoneAccountHandle)
                    putBundle(TelecomManager.EXTRA_OUTGOING_CALL_EXTRAS, callExtras)
                }
            // The phone number becomes a tel URI with no fragment. The account handle in the
            // extras decides which phone account Telecom uses.
            telecomManager.placeCall(Uri.fromParts("tel", number, null), connection)
        } else {
            // This branch runs whether the call already had a connection or permission was
            // refused. The second message logs the permission check run again.
            appLog.d(TAG, "already have a Telecom connection for " + localCall.uuid)
            appLog.d(
                TAG,
                "Outgoing call not permited by telecom " +
                        telecomManager.isOutgoingCallPermitted(phoneAccountHandle),
            )
        }
    }

    override fun initiateAnIncomingTelecomConnection(localCall: Call) {
        val hasExistingConnection =
            telecomConnectionRepository.getVoipRtcConnection(localCall.uuid) != null
        if (!hasExistingConnection && telecomManager.isIncomingCallPermitted(phoneAccountHandle)) {
            telecomConnectionRepository.putAllActiveConnectionsOnHold()

            appLog.d(TAG, "adding new Incoming Telecom connection for " + localCall.uuid)
            val callExtras = DialpadConnectionService.getArguments(localCall.uuid)
            val extraForIncomingAccountHandle = Bundle().apply {
                putParcelable(TelecomManager.EXTRA_PHONE_ACCOUNT_HANDLE, phoneAccountHandle)
                putBundle(TelecomManager.EXTRA_INCOMING_CALL_EXTRAS, callExtras)
            }

            // The handle is passed both as the argument and inside the extras bundle.
            telecomManager.addNewIncomingCall(phoneAccountHandle, extraForIncomingAccountHandle)
        } else {
            appLog.d(TAG, "already have a Telecom connection for " + localCall.uuid)
            appLog.d(
                TAG,
                "Incoming call not permitted by telecom " +
                        telecomManager.isIncomingCallPermitted(phoneAccountHandle),
            )
        }
    }
}
