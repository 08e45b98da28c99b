/*
 * Applies a captured enabled value by running the provider's setVoicemailEnabled inside the view
 * model's setting use case and returning its result.
 */
package com.garbeno.settings.ui.presentation.viewmodel

class NoAudioWarningSetter(
    private val viewModel: SettingsViewModel,
    private val enabled: Boolean
) {
    suspend fun execute(): Boolean {
        return viewModel.setSettingUseCase.applySetting(
            settingBlock = { viewModel.settingsProvider.setVoicemailEnabled(enabled) }
        )
    }
}
