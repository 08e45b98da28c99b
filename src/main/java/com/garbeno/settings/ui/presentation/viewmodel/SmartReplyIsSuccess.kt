/*
 * Runs smartReplyIsSuccessInner inside setSettingUseCase.applySetting and returns the Boolean that
 * applySetting produces.
 */
package com.garbeno.settings.ui.presentation.viewmodel

internal suspend fun SettingsViewModel.smartReplyIsSuccess(isAutoSmartRepliesEnabled: Boolean): Boolean {
    return setSettingUseCase.applySetting {
        smartReplyIsSuccessInner(isAutoSmartRepliesEnabled)
    }
}
