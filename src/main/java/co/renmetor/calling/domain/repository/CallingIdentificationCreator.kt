package co.renmetor.calling.domain.repository

import com.garbeno.core.data.store.model.ActiveCall

/**
 * Creates the identifiers used to track calls locally.
 */
interface CallingIdentificationCreator {
    /**
     * Generates a new unique id for an outgoing call
     * @return new call id unique for all currently active calls
     */
    suspend fun generateOutgoingCallId(calls: List<ActiveCall>): Long

    /**
     * Creates UUID to track calls locally [ActiveCall]
     */
    fun createCallUUID(networkCallID: Long? = null): String
}
