/*
 * Binds a caller-supplied setting block to a fixed enabled value and runs it through the view
 * model's setting use case, passing along whether a disconnect is needed.
 */
package com.garbeno.settings.ui.presentation.viewmodel

class NotificationSetter(
    private val viewModel: SettingsViewModel,
    private val needDisconnect: Boolean,
    private val settingBlock: suspend (enabled: Boolean) -> Boolean,
    private val enabled: Boolean,
) {
    suspend fun execute(): Boolean {
        return viewModel.setSettingUseCase.applySetting(
            needDisconnect = needDisconnect,
            settingBlock = { settingBlock.invoke(enabled) },
        )
    }
}
