/*
 * Contract for sending logs by the email path.
 */
package com.garbeno.core.domain.usecase

interface EmailLogsUseCase {
    suspend fun sendEmailLogs(): SendLogsResponse
}
