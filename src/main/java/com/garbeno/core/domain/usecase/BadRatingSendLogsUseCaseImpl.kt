/*
 * Delegates to its own BaseSendLogsUseCase, tagging uploads with subtype "bad_call_rating" and the
 * given call id.
 */
package com.garbeno.core.domain.usecase

import com.garbeno.core.util.LogManager

class BadRatingSendLogsUseCaseImpl(logManager: LogManager):BadRatingSendLogsUseCase {
    private val sendLogsUseCase = BaseSendLogsUseCase(logManager)

    override suspend fun sendBadRatingLogs(callId: String?): SendLogsResponse {
        return sendLogsUseCase.sendLogs(callId, "bad_call_rating")
    }
}
