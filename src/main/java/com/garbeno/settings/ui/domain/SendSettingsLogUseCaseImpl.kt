/*
 * Sends the settings screen's logs through a BaseSendLogsUseCase built from the injected
 * LogManager, with no call id and a fixed subtype tag. The nullable response is returned
 * unchanged.
 */
package com.garbeno.settings.ui.domain

import com.garbeno.core.domain.usecase.BaseSendLogsUseCase
import com.garbeno.core.domain.usecase.SendLogsResponse
import com.garbeno.core.util.LogManager

class SendSettingsLogUseCaseImpl(
    logManager: LogManager
) : SendSettingsLogUseCase {

    private val baseSendLogsUseCase = BaseSendLogsUseCase(logManager)

    override suspend fun sendSettingsLog(): SendLogsResponse? {
        return baseSendLogsUseCase.sendLogs(
            callId = null,
            subType = FROM_SETTINGS_SCREEN,
        )
    }

    private companion object {
        private const val FROM_SETTINGS_SCREEN = "send_logs"
    }
}
