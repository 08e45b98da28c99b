/*
 * Forwards the ring notification toggle straight to the settings provider and returns its Boolean
 * result.
 */
package com.garbeno.settings.ui.presentation.viewmodel

import com.garbeno.settings.provider.SettingsProvider

class RingNotificationSetter(private val provider: SettingsProvider) {
    suspend fun callSetRingNotification(enabled: Boolean): Boolean =
        provider.setRingNotification(enabled)
}
