/*
 * Contract for uploading logs on a support request.
 */
package com.garbeno.core.domain.usecase

interface CsrRequestSendLogsUseCase {
    suspend fun sendCsrRequestLogs(): SendLogsResponse
}
