/*
 * Answers each query directly from the system NotificationManager, reading a live value on every
 * call.
 */
package com.garbeno.settings.provider.local.util

import android.app.NotificationManager
import com.garbeno.settings.provider.model.NotificationsImportance

class NotificationStateProviderImpl(
    private val systemNotificationManager: NotificationManager
) : NotificationStateProvider {

    override fun isPolicyAccessGranted(): Boolean {
        return systemNotificationManager.isNotificationPolicyAccessGranted
    }

    override fun getNotificationsImportance(): NotificationsImportance {
        // The raw importance integer is translated into the app's NotificationsImportance model by
        // fromValue.
        return NotificationsImportance.fromValue(systemNotificationManager.importance)
    }

    override fun areNotificationsEnabled(): Boolean {
        return systemNotificationManager.areNotificationsEnabled()
    }
}
