/*
 * Implements crash log sending through its own `BaseSendLogsUseCase` instance.
 */
package com.garbeno.core.domain.usecase

import com.garbeno.core.util.LogManager

internal class SendLogsOnCrashUseCaseImpl(
    logManager: LogManager
) : SendLogsOnCrashUseCase {

    private val baseSendLogsUseCase = BaseSendLogsUseCase(logManager)

    override suspend fun sendLogsOnCrash(): SendLogsResponse {
        // Passes two arguments, where the logout variant passes four.
        return baseSendLogsUseCase.sendLogs(null, "app_crash")
    }
}
