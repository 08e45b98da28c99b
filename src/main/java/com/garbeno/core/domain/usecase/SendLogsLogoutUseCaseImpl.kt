/*
 * Implements the logout log upload by delegating to a shared `BaseSendLogsUseCase` that it builds
 * from the injected `LogManager`.
 */
package com.garbeno.core.domain.usecase

import com.garbeno.core.util.LogManager

internal class SendLogsLogoutUseCaseImpl(
    logManager: LogManager
) : SendLogsLogoutUseCase {

    private val baseSendLogsUseCase = BaseSendLogsUseCase(logManager)

    override suspend fun sendLogout(token: String): SendLogsResponse {
        // Passes the caller's token unchanged, together with the fixed "logout" string and `true`.
        return baseSendLogsUseCase.sendLogs(
            null,
            "logout",
            token,
            true
        )
    }
}
