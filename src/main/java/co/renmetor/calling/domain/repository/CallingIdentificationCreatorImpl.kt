package co.renmetor.calling.domain.repository

import com.garbeno.core.data.store.model.ActiveCall
import com.garbeno.logging.AppLog
import com.garbeno.switchrtcinfra.rtc.SwitchRtcCallingUUIDCreator
import java.util.UUID

/**
 * see [CallingIdentificationCreator]
 */
class CallingIdentificationCreatorImpl(
    private val appLog: AppLog,
) : CallingIdentificationCreator, SwitchRtcCallingUUIDCreator {

    /**
     * Sequence number generator for [generateOutgoingCallId]
     */
    private var lastOutgoingCallId = -1L

    companion object {
        // Companion object for logging
        private val LOG_TAG = "ActiveCall: " + CallingIdentificationCreator::class.java.simpleName
    }

    /**
     * Generates a new unique id for an outgoing call
     * @return new call id unique for all currently active call
     */
    override suspend fun generateOutgoingCallId(calls: List<ActiveCall>): Long {
        // Outgoing ids count down from -1 and stay negative, skipping ids already in calls: with
        // -1 taken it returns -2 and the next call starts at -3.
        var proposedID: Long
        do {
            proposedID = lastOutgoingCallId
            lastOutgoingCallId--
        } while (calls.any { it.id == proposedID })

        appLog.logInfo(LOG_TAG, "Generating new outgoing call ID: $proposedID")
        return proposedID
    }

    /**
     * Create a new uuid for outgoing from the app calls or for network calls.
     */
    override fun createCallUUID(networkCallID: Long?): String {
        // networkCallID only changes the log message, never the random UUID.
        val uuid = UUID.randomUUID()
        val log = networkCallID?.let {
            "Created new UUID: $uuid for network call with id $networkCallID"
        } ?: "Created new UUID: $uuid for outgoing call"

        appLog.logInfo(LOG_TAG, log)
        return uuid.toString()
    }

    /**
     * Returns a new random UUID; the given uuid is only logged.
     */
    override fun createCallUuid(uuid: String): UUID {
        val callUuid = UUID.randomUUID()
        appLog.logInfo(LOG_TAG, "Created new CID: $callUuid for UUID: $uuid for leg connection")
        return callUuid
    }
}
