package co.renmetor.core.domain.repository

/**
 * Sends logs.
 */
interface LogRepository {
    /**
     * Sends logs related to a call.
     *
     * @param logs The logs to send.
     * @param callId The id of the call from which the logs came.
     * @param subType The sub type of the logs.
     */
    suspend fun sendLogs(logs: String, callId: String, subType: String)
}
