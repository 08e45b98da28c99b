/*
 * Requests a settings log send through the view model's use case and hands back its response
 * unchanged.
 */
package com.garbeno.settings.ui.presentation.viewmodel

import com.garbeno.core.domain.usecase.SendLogsResponse

class SendSettingsLogRequest(private val viewModel: SettingsViewModel) {
    suspend fun sendLogsResponse(): SendLogsResponse {
        return viewModel.sendSettingsLogUseCase.sendSettingsLog()
    }
}
