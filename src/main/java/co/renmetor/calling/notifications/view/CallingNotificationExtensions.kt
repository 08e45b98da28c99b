/*
 * Stores a call uuid and notification type as string extras on call notifications, then reads them
 * back to find, filter, describe and match active status bar notifications. The keys written by
 * buildCallExtras must stay identical to those read by getCallUuid and getNotificationType.
 * Foreground state comes from the foreground-service flag, not from the extras.
 */
package co.renmetor.calling.notifications.view

import android.app.Notification
import android.app.NotificationManager
import android.service.notification.StatusBarNotification
import co.renmetor.calling.notifications.models.NotificationType
import com.garbeno.core.domain.model.Call

/**
 * Builds one tab-indented line per notification for logging; an empty array yields an empty
 * string.
 */
internal fun describeActiveNotifications(
    activeNotifications: Array<StatusBarNotification>,
): String {
    return buildString {
        activeNotifications.forEach {
            append("\t").append("id = ${it.id}, ")
                .append("type = ${it.getNotificationType()}, ")
                .append("isForegroundNotification = ${it.isForegroundNotification()}, ")
                .append("call = ${it.getCallUuid()}")
            append("\n")
        }
    }
}

internal fun StatusBarNotification.hasCallUuid(): Boolean {
    return notification.extras.containsKey("dialpad.calling.callUuid")
}

/**
 * Both the uuid and the INCOMING_CALL type must match; when several match, the first in
 * activeNotifications wins.
 */
internal fun NotificationManager.findIncomingCallNotification(uuid: String): StatusBarNotification? =
    activeNotifications?.firstOrNull { statusBar ->
        statusBar.getCallUuid() == uuid && statusBar.getNotificationType() == NotificationType.INCOMING_CALL
    }

internal fun NotificationManager.findCallNotification(uuid: String): StatusBarNotification? =
    activeNotifications.firstOrNull {
        it.getCallUuid() == uuid
    }

internal fun NotificationManager.getCallNotifications() =
    activeNotifications.filter { it.getCallUuid() != null }

/**
 * Returns the map of call notification extra for the given [call] and [notificationType].
 */
internal fun buildCallExtras(call: Call, notificationType: NotificationType): Map<String, String> {
    return buildMap {
        put("dialpad.calling.callUuid", call.uuid)
        put("dialpad.calling.notificationType", notificationType.name)
    }
}

/**
 * Both isForegroundCall and isBackgroundCall return false when no incoming call notification
 * exists, so neither is the negation of the other.
 */
internal fun NotificationManager.isForegroundCall(uuid: String) =
    findIncomingCallNotification(uuid)?.isForegroundNotification() ?: false

internal fun NotificationManager.isBackgroundCall(uuid: String) =
    findIncomingCallNotification(uuid)?.isForegroundNotification() == false

/**
 * Returns null when the type extra is absent; otherwise parsing the stored name is left to
 * NotificationType.fromName.
 */
internal fun StatusBarNotification.getNotificationType(): NotificationType? =
    notification.extras.getString("dialpad.calling.notificationType")?.let {
        NotificationType.fromName(it)
    }

internal fun StatusBarNotification.getCallUuid(): String? = notification.extras.getString("dialpad.calling.callUuid")

internal fun StatusBarNotification.isForegroundNotification(): Boolean {
    return notification.flags and Notification.FLAG_FOREGROUND_SERVICE != 0
}

internal fun StatusBarNotification.matchesCallNotification(
    uuid: String,
    notificationID: Int,
    notificationType: NotificationType,
): Boolean {
    return id == notificationID && getNotificationType() == notificationType && getCallUuid() == uuid
}
