/*
 * Sends a log file for a call with a sub-type and auth header, answering with an API response or
 * error.
 */
package com.garbeno.core.domain.repository

import com.garbeno.core.data.network.model.SendLogResponse
import com.garbeno.core.util.api.ApiError
import com.garbeno.core.util.api.ApiResponse
import java.io.File

interface LogRepository {
    suspend fun sendLogs(logs: File,
                         callId: String,
                         subType: String,
                         authHeader: String): ApiResponse<SendLogResponse, ApiError>
}
