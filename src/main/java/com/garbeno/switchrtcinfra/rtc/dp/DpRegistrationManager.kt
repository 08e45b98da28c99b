package com.garbeno.switchrtcinfra.rtc.dp

/**
 * Receiving a call suspends and yields either a uuid with its e2e timestamp or the exception that
 * stopped it.
 */
interface DpRegistrationManager {

    /**
     * Handle a received call.
     *
     * @param callId The ID of the call.
     * @param setupE2e The e2e timestamp of the call setup.
     * @return [ReceivedCallResult]
     */
    suspend fun receiveCall(callId: Long, setupE2e: String): ReceivedCallResult
}
