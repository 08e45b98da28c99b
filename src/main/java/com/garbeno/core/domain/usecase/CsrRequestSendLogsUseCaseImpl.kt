/*
 * Delegates to its own BaseSendLogsUseCase with subtype "csrRequest" and no call id, so uploads
 * are not tied to a call.
 */
package com.garbeno.core.domain.usecase

import com.garbeno.core.util.LogManager

class CsrRequestSendLogsUseCaseImpl(manager: LogManager): CsrRequestSendLogsUseCase {
    private val sendLogsUseCase = BaseSendLogsUseCase(manager)

    override suspend fun sendCsrRequestLogs(): SendLogsResponse {
        return sendLogsUseCase.sendLogs(
            subType = "csrRequest",
            callId = null
        )
    }
}
