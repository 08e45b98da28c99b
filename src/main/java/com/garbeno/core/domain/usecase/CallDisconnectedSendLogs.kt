/*
 * Contract for uploading logs after a call disconnects.
 */
package com.garbeno.core.domain.usecase

interface CallDisconnectedSendLogs {
    suspend fun sendCallDisconnectedLogs(callId: String?, reason: String?): SendLogsResponse
}
