/*
 * Contract for sending collected logs after an app crash.
 */
package com.garbeno.core.domain.usecase

interface SendLogsOnCrashUseCase {
    suspend fun sendLogsOnCrash(): SendLogsResponse
}
