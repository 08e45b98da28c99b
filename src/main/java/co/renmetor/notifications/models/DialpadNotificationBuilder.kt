/*
 * Contract for turning a notification description plus optional string extras into a platform
 * Notification.
 */
package co.renmetor.notifications.models

import android.app.Notification
import android.service.notification.StatusBarNotification

interface DialpadNotificationBuilder {
    fun build(
        item: DialpadNotificationBase,
        shouldUpdate: (StatusBarNotification) -> Boolean,
        extras: Map<String, String> = emptyMap(),
    ): Notification
}
