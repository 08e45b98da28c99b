/*
 * Shows and cancels notifications for NotificationActions and reports whether a channel can
 * currently post. Subclasses turn a show action into a notification base, and the builder turns
 * that base into a notification posted under the action's id.
 */
package co.renmetor.notifications.models

import android.app.NotificationManager

import com.garbeno.logging.AppLog

abstract class DialpadNotificationManager constructor(
    private val appLog: AppLog,
    private val notificationManager: NotificationManager,
    private val dialpadNotificationBuilder: DialpadNotificationBuilder,
) {

    fun isChannelEnabled(
        channel: DialpadNotificationChannel,
    ): Boolean {
        // The channel counts as disabled when app notifications are off, the channel is not
        // registered, its importance is NONE, or its group is blocked.
        if (!notificationManager.areNotificationsEnabled()) return false

        val androidChannel =
            notificationManager.getNotificationChannel(channel.channelId.fullId) ?: return false

        if (androidChannel.importance == NotificationManager.IMPORTANCE_NONE) return false

        val channelGroup =
            notificationManager.getNotificationChannelGroup(androidChannel.group)
        // A missing group counts as not blocked.
        return !(channelGroup?.isBlocked == true)
    }

    protected abstract fun buildNotificationBase(
        action: NotificationAction,
    ): DialpadNotificationBase?

    protected fun handleAction(action: NotificationAction) = when (action) {
        is NotificationAction.ShowNotificationAction -> showNotification(action)
        is NotificationAction.CancelNotificationAction -> cancelNotification(action.id)
    }

    private fun showNotification(action: NotificationAction) {
        // A null base is logged as an error and nothing is posted.
        val notificationBase = buildNotificationBase(action)
        if (notificationBase != null) {
            val notification = dialpadNotificationBuilder.build(
                item = notificationBase,
                shouldUpdate = { it.id == action.id },
            )
            // Posting under action.id lets a later action with the same id replace this
            // notification, and lets a cancel action with that id remove it.
            notificationManager.notify(action.id, notification)
        } else {
            appLog.logError(tag, "Error showing notification for action: $action")
        }
    }

    private fun cancelNotification(id: Int) {
        notificationManager.cancel(id)
    }

    /**
     * Holder for static methods and fields.
     */
    companion object {

        private val tag = DialpadNotificationManager::class.java.simpleName
    }
}
