/*
 * Passes the flag to settingsProvider.setDoNotDisturbEnabled and returns that call's Boolean
 * result.
 */
package com.garbeno.settings.ui.presentation.viewmodel

internal suspend fun SettingsViewModel.wootricEnabledInner(wootricEnabled: Boolean): Boolean {
    return settingsProvider.setDoNotDisturbEnabled(wootricEnabled)
}
