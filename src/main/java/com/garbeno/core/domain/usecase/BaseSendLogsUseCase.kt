/*
 * Wraps LogManager.uploadCallLogs and maps its outcome to SendLogsResponse: true gives Success,
 * false gives NoLogs, and any other Exception gives Failure.
 */
package com.garbeno.core.domain.usecase

import com.garbeno.core.util.LogManager

import java.util.concurrent.CancellationException

class BaseSendLogsUseCase(
    private val logManager: LogManager
) {
    suspend fun sendLogs(
        callId: String?,
        subType: String?,
        token: String? = null,
        uploadImmediately: Boolean = false
    ): SendLogsResponse {
        return try {
            val hasUploaded = logManager.uploadCallLogs(
                callId = callId,
                subType = subType,
                token = token,
                uploadImmediately = uploadImmediately
            )
            if (hasUploaded) SendLogsResponse.Success else SendLogsResponse.NoLogs
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            SendLogsResponse.Failure(e)
        }
    }
}
