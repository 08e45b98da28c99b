/*
 * Forwards the in-app notifications toggle straight to the settings provider and returns its
 * Boolean result.
 */
package com.garbeno.settings.ui.presentation.viewmodel

import com.garbeno.settings.provider.SettingsProvider

class InAppNotificationsSetter(private val provider: SettingsProvider) {
    suspend fun callSetInAppNotificationsEnabled(enabled: Boolean): Boolean =
        provider.setInAppNotificationsEnabled(enabled)
}
