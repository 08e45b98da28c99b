/*
 * Contract for uploading logs after a bad call rating.
 */
package com.garbeno.core.domain.usecase

interface BadRatingSendLogsUseCase {
    suspend fun sendBadRatingLogs(callId: String?): SendLogsResponse
}
