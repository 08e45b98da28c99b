/*
 * Generates random call identifiers and logs each one at debug level so it can be traced later.
 * createUuid returns a string, while createCallUuid returns a UUID object logged next to the
 * string passed in.
 */
package co.renmetor.calling.domain.repository

import com.garbeno.logging.AppLog
import com.garbeno.switchrtcinfra.rtc.SwitchRtcCallingUUIDCreator
import java.util.UUID

internal class CallingUUIDCreatorImpl(
    private val appLog: AppLog
) : CallingUUIDCreator, SwitchRtcCallingUUIDCreator {
    override fun createUuid(callId: Long?): String {
        val uuid = UUID.randomUUID()
        // callId only picks the log wording; the UUID is random either way.
        if (callId != null) {
            appLog.d(
                logTag,
                "Created new UUID: $uuid for network call with id $callId"
            )
        } else {
            appLog.d(
                logTag,
                "Created new UUID: $uuid for outgoing call"
            )
        }
        return uuid.toString()
    }

    /**
     * The uuid argument is only logged; the result does not depend on it.
     */
    override fun createCallUuid(uuid: String): UUID {
        val cid = UUID.randomUUID()
        appLog.d(
            logTag,
            "Created new CID: $cid for UUID: $uuid for leg connection"
        )
        return cid
    }

    companion object {
        private val logTag = "ActiveCall: ${CallingUUIDCreatorImpl::class.java.simpleName}"
    }
}
