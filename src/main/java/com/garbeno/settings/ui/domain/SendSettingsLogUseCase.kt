package com.garbeno.settings.ui.domain

import com.garbeno.core.domain.usecase.SendLogsResponse

/**
 * The result is nullable, so callers must handle a null response.
 */
interface SendSettingsLogUseCase {

    /**
     * Sends the logs for the settings
     */
    suspend fun sendSettingsLog(): SendLogsResponse?
}
