/*
 * Defines queries for notification policy access, notification importance and whether
 * notifications are enabled.
 */
package com.garbeno.settings.provider.local.util

import com.garbeno.settings.provider.model.NotificationsImportance

interface NotificationStateProvider {
    fun isPolicyAccessGranted(): Boolean
    fun getNotificationsImportance(): NotificationsImportance
    fun areNotificationsEnabled(): Boolean
}
