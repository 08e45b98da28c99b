/*
 * Delegates to its own BaseSendLogsUseCase with subtype "email" and a null call id.
 */
package com.garbeno.core.domain.usecase

import com.garbeno.core.util.LogManager

class EmailLogsUseCaseImpl( logManager: LogManager):EmailLogsUseCase {
    private val sendLogsUseCase = BaseSendLogsUseCase(logManager)

    override suspend fun sendEmailLogs():SendLogsResponse {
        return sendLogsUseCase.sendLogs(
            callId = null,
            subType = "email"
        )
    }
}
