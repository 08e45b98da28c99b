package com.garbeno.switchrtcinfra.rtc

/**
 * Fetches registration details for a call ID.
 */
interface DpRegistrationManager {
    /**
     * Returns the registration string on success, or the failure, wrapped in Result.
     */
    suspend fun fetchRegistration(callId: Long): Result<String>
}
