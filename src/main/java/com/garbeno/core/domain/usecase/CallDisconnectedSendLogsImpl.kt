/*
 * Delegates to BaseSendLogsUseCase, passing the disconnect reason, which may be null, as the
 * subtype.
 */
package com.garbeno.core.domain.usecase

import com.garbeno.core.util.LogManager

class CallDisconnectedSendLogsImpl(manager: LogManager):CallDisconnectedSendLogs {
    private val sendLogsUseCase = BaseSendLogsUseCase(manager)

    override suspend fun sendCallDisconnectedLogs(callId: String?, reason: String?): SendLogsResponse {
        return sendLogsUseCase.sendLogs(callId, reason)
    }
}
