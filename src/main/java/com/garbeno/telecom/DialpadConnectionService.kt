/*
 * Android telecom connection service that builds Connection objects for outgoing and incoming
 * calls from extras the app placed in the request. buildExtras writes the keys "uuid",
 * "phone_number", "display_name" and "hide_number", which the create callbacks read back. Outgoing
 * requests carry these keys directly in the request extras, while incoming ones carry them inside
 * the EXTRA_INCOMING_CALL_EXTRAS bundle. A request without a uuid or phone number yields a failed
 * connection with an ERROR cause. Otherwise the connection is taken from the repository by uuid
 * and given its caller name and address. The failure callbacks, unbind and destroy clear the
 * repository's connections on the injected external scope.
 */
package com.garbeno.telecom

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.telecom.Connection
import android.telecom.ConnectionRequest
import android.telecom.ConnectionService
import android.telecom.DisconnectCause
import android.telecom.PhoneAccount
import android.telecom.PhoneAccountHandle
import android.telecom.TelecomManager
import com.garbeno.logging.AppLog
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import dagger.android.AndroidInjection

/**
 * Service that handles Connection objects and manages telecom service related to the device
 */
class DialpadConnectionService : ConnectionService() {

    companion object {
        private val TAG = "ActiveCall: ${DialpadConnectionService::class.java.simpleName}"

        /**
         * Packs the call details under the keys the create callbacks read. A null displayName
         * means the connection's caller name is left unset.
         */
        fun buildExtras(
            uuid: String,
            phoneNumber: String,
            displayName: String?,
            hideNumber: Boolean
        ): Bundle {
            return Bundle().apply {
                putString("uuid", uuid)
                putString("phone_number", phoneNumber)
                putString("display_name", displayName)
                putBoolean("hide_number", hideNumber)
            }
        }
    }

    @Inject
    lateinit var appLog: AppLog

    @Inject
    lateinit var externalScope: CoroutineScope

    @Inject
    lateinit var telecomConnectionRepository: TelecomConnectionRepository

    private fun logActiveConnections(connectionList: Collection<Connection>) {
        appLog.logInfo(TAG, "Number of active connections: ${connectionList.size}")
    }

    /**
     * A null display name leaves the caller name untouched. The number is set as a tel URI, so
     * 5551234 becomes tel:5551234, and it is restricted from presentation when hideNumber is true.
     */
    private fun configureConnection(
        displayName: String?,
        connection: Connection,
        phoneNumber: String,
        hideNumber: Boolean
    ) {
        displayName?.let {
            connection.setCallerDisplayName(it, TelecomManager.PRESENTATION_ALLOWED)
        }
        val addressPresentation = when (hideNumber) {
            true -> TelecomManager.PRESENTATION_RESTRICTED
            false -> TelecomManager.PRESENTATION_ALLOWED
        }
        connection.setAddress(
            Uri.fromParts(
                PhoneAccount.SCHEME_TEL,
                phoneNumber,
                null
            ),
            addressPresentation
        )
    }

    override fun onCreate() {
        // Fills the injected fields. The other callbacks read these lateinit fields and would
        // throw if this had not run first.
        AndroidInjection.inject(this)
    }

    /**
     * For outgoing calls, the extras sit at the top level of the request extras.
     */
    override fun onCreateOutgoingConnection(
        connectionManagerPhoneAccount: PhoneAccountHandle?,
        request: ConnectionRequest?
    ): Connection {
        val extras = request?.extras
        val uuid = extras?.getString("uuid")
        appLog.logInfo(TAG, "Creating Outgoing call Connection for ${uuid}")
        // Without a uuid there is nothing to look up in the repository, so telecom gets a failed
        // connection.
        if (uuid == null) {
            return Connection.createFailedConnection(DisconnectCause(DisconnectCause.ERROR))
        } else {
            val connectionList = allConnections
            logActiveConnections(connectionList)
            val phoneNumber = extras?.getString("phone_number")
            // A missing phone number also fails the connection. Only a uuid and a number together
            // produce a configured connection.
            return phoneNumber?.let {
                val displayName: String? = extras?.getString("display_name")
                // An absent hide_number defaults to false, which shows the number.
                val hideNumber: Boolean = extras?.getBoolean("hide_number", false) ?: false
                // The repository supplies the connection instance for this uuid, and this service
                // only sets its display fields.
                val connection = telecomConnectionRepository.getConnection(uuid)
                configureConnection(displayName, connection, phoneNumber, hideNumber)
                connection
            } ?: let {
                Connection.createFailedConnection(DisconnectCause(DisconnectCause.ERROR))
            }
        }
    }

    override fun onCreateOutgoingConnectionFailed(
        connectionManagerPhoneAccount: PhoneAccountHandle?,
        request: ConnectionRequest?
    ) {
        // The work runs on the external scope, so this callback returns without waiting for it.
        externalScope.launch {
            // Test if the call failed before it was created.
            val extras = request?.extras
            val uuid = extras?.getString("uuid")
            appLog.logError(TAG, "Creating outgoing Connection failed for call: $uuid")
            // Connections are cleared only when the request had no uuid. A failure for a known
            // uuid is only logged.
            if (uuid == null) {
                telecomConnectionRepository.clearConnections()
            }
        }
    }

    override fun onCreateIncomingConnection(
        connectionManagerPhoneAccount: PhoneAccountHandle?,
        request: ConnectionRequest?
    ): Connection {
        // Incoming extras are nested in the EXTRA_INCOMING_CALL_EXTRAS bundle, unlike outgoing
        // extras, which sit at the top level.
        val incomingCallExtras =
            request?.extras?.getBundle(TelecomManager.EXTRA_INCOMING_CALL_EXTRAS)
        appLog.logInfo(TAG, "Creating Incoming call Connection for ${incomingCallExtras?.getString("uuid")}")
        if (incomingCallExtras != null) {
            val uuid = incomingCallExtras.getString("uuid")
            if (uuid != null) {
                val connectionList = allConnections
                logActiveConnections(connectionList)
                val phoneNumber = incomingCallExtras.getString("phone_number")
                return if (phoneNumber == null) {
                    Connection.createFailedConnection(DisconnectCause(DisconnectCause.ERROR))
                } else {
                    val displayName: String? = incomingCallExtras.getString("display_name")
                    val hideNumber = incomingCallExtras.getBoolean("hide_number", false)
                    val connection = telecomConnectionRepository.getConnection(uuid)
                    configureConnection(displayName, connection, phoneNumber, hideNumber)
                    connection
                }
            }
        }
        // Reached when the nested bundle or its uuid is missing.
        return Connection.createFailedConnection(DisconnectCause(DisconnectCause.ERROR))
    }

    override fun onCreateIncomingConnectionFailed(
        connectionManagerPhoneAccount: PhoneAccountHandle?,
        request: ConnectionRequest?
    ) {
        externalScope.launch {
            // Test if the call failed before it was created.
            val uuid = request?.extras?.getBundle(TelecomManager.EXTRA_INCOMING_CALL_EXTRAS)
                ?.getString("uuid")
            appLog.logError(TAG, "Creating incoming Connection failed for call: $uuid")
            // This follows the same rule as the outgoing failure: all connections are cleared only
            // when no uuid could be read.
            if (uuid == null) {
                telecomConnectionRepository.clearConnections()
            }
        }
    }

    override fun onDestroy() {
        appLog.logInfo(TAG, "TELECOM SERVICE onDestroy(); connections: ${allConnections.size}")
        // Destroy and unbind both clear every repository connection asynchronously, so the
        // clearing may finish after this method returns.
        externalScope.launch {
            telecomConnectionRepository.clearConnections()
        }
    }

    override fun onUnbind(intent: Intent?): Boolean {
        appLog.logInfo(TAG, "TELECOM SERVICE onUnbind(); connections: ${allConnections.size}")
        externalScope.launch {
            telecomConnectionRepository.clearConnections()
        }
        // The base class result is returned unchanged, and the clearing has no effect on it.
        return super.onUnbind(intent)
    }
}
