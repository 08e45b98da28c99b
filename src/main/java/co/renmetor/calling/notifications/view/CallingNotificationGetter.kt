package co.renmetor.calling.notifications.view

import android.service.notification.StatusBarNotification

/**
 * Provides methods to query the active call notifications.
 */
interface CallingNotificationGetter {
    suspend fun getActiveNotifications2(): List<StatusBarNotification>
    suspend fun refreshNotifications()
    /**
     * Null when no active notification belongs to the given call uuid.
     */
    suspend fun getNotification(uuid: String): StatusBarNotification?
}
