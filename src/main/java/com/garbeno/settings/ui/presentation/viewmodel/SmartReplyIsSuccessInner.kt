/*
 * Passes the flag to settingsProvider.setCallScreeningEnabled and returns that call's Boolean
 * result unchanged.
 */
package com.garbeno.settings.ui.presentation.viewmodel

internal suspend fun SettingsViewModel.smartReplyIsSuccessInner(isAutoSmartRepliesEnabled: Boolean): Boolean = settingsProvider.setCallScreeningEnabled(isAutoSmartRepliesEnabled)
