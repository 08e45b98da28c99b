/*
 * Connects Android Telecom to the app's call records. When the system asks for an incoming or
 * outgoing connection, the service reads the call's uuid from the request extras and asks
 * TelecomConnectionRepository for the matching Connection. The same repository clears call state
 * when connection creation fails or when the service is destroyed. Outgoing requests carry the
 * uuid directly in their extras, while incoming requests nest it inside the
 * EXTRA_INCOMING_CALL_EXTRAS bundle. Injection in onCreate must run before any callback uses the
 * injected fields.
 */
package co.renmetor.calling.service

import android.content.Intent
import android.os.Bundle
import android.telecom.Connection
import android.telecom.ConnectionRequest
import android.telecom.ConnectionService
import android.telecom.DisconnectCause
import android.telecom.PhoneAccountHandle
import android.telecom.TelecomManager.EXTRA_INCOMING_CALL_EXTRAS
import co.renmetor.calling.domain.repository.TelecomConnectionRepository
import co.renmetor.core.util.AppLog
import dagger.android.AndroidInjection
import javax.inject.Inject

class DialpadConnectionService : ConnectionService() {

    @Inject
    lateinit var appLog: AppLog

    @Inject
    lateinit var telecomConnectionRepository: TelecomConnectionRepository

    /**
     * Injection happens here so that appLog and the repository are set before Telecom calls any
     * connection callback; reading a lateinit field earlier throws
     * UninitializedPropertyAccessException.
     */
    override fun onCreate() {
        AndroidInjection.inject(this)
    }

    override fun onDestroy() {

        super.onDestroy()
        appLog.e(TAG, "delete all connection in service on destroy")
        // Once the service is gone, no tracked connection can be served, so the repository drops
        // every active one.
        telecomConnectionRepository.deleteAllActiveConnections()
    }

    override fun onCreateOutgoingConnectionFailed(
        connectionManagerPhoneAccount: PhoneAccountHandle?,
        request: ConnectionRequest?
    ) {
        super.onCreateOutgoingConnectionFailed(connectionManagerPhoneAccount, request)
        // Outgoing requests keep the uuid at the top level of extras; if the extras or the uuid
        // are absent, the !! throws NullPointerException.
        val callId = request?.extras?.getString(KEY_UUID)!!
        appLog.e(TAG, "Failed to Create Outgoing call Connection for $callId")
        // The repository both removes and disconnects the call tracked under this id, so app state
        // follows Telecom's failure.
        telecomConnectionRepository.deleteAndDisconnectConnectionDueToFailureInService(callId)
    }

    override fun onCreateIncomingConnectionFailed(
        connectionManagerPhoneAccount: PhoneAccountHandle?,
        request: ConnectionRequest?
    ) {
        super.onCreateIncomingConnectionFailed(connectionManagerPhoneAccount, request)
        // Incoming requests keep the uuid one level deeper, inside the EXTRA_INCOMING_CALL_EXTRAS
        // bundle.
        val callId =
            request?.extras?.getBundle(EXTRA_INCOMING_CALL_EXTRAS)?.getString(KEY_UUID)!!
        appLog.e(TAG, "Failed to Create Incoming call Connection for $callId")
        telecomConnectionRepository.deleteAndDisconnectConnectionDueToFailureInService(callId)
    }

    override fun onUnbind(intent: Intent?): Boolean {
        return super.onUnbind(intent)
    }

    override fun onCreateIncomingConnection(
        connectionManagerPhoneAccount: PhoneAccountHandle?,
        request: ConnectionRequest?
    ): Connection {
        val bundle =
            request?.extras?.getBundle(EXTRA_INCOMING_CALL_EXTRAS)
        appLog.e(TAG, "Creating Incoming call Connection for ${bundle?.getString(KEY_UUID)}")
        // Without a uuid no tracked call can be matched, so Telecom receives a connection that has
        // already failed with cause ERROR.
        val uuID = bundle?.getString(KEY_UUID) ?: return Connection
            .createFailedConnection(DisconnectCause(DisconnectCause.ERROR))
        return telecomConnectionRepository.getAndManageConnection(uuID)
    }

    override fun onCreateOutgoingConnection(
        connectionManagerPhoneAccount: PhoneAccountHandle?,
        request: ConnectionRequest?
    ): Connection {
        appLog.e(
            TAG,
            "Creating Outgoing call Connection for ${request?.extras?.getString(KEY_UUID)}"
        )
        val uuID =
            request?.extras?.getString(KEY_UUID) ?: return Connection
                .createFailedConnection(DisconnectCause(DisconnectCause.ERROR))
        return telecomConnectionRepository.getAndManageConnection(uuID)
    }

    companion object {
        private val TAG = "ActiveCall: ${DialpadConnectionService::class.java.name}"
        private const val KEY_UUID = "uuid"

        /**
         * Example: getArguments("abc") gives a bundle where getString("uuid") returns "abc".
         * Outgoing creation reads this shape directly, while incoming creation expects it nested.
         */
        fun getArguments(uuid: String): Bundle {
            val args = Bundle()
            args.putString(KEY_UUID, uuid)
            return args
        }
    }
}
