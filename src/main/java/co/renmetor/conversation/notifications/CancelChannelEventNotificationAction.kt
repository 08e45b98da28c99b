package co.renmetor.conversation.notifications

import co.renmetor.notifications.models.NotificationAction

/**
 * Cancels the channel event notification of the channel [targetKey]. The id is the one
 * ShowChannelEventNotificationAction gives that notification (channel key hash + 1026).
 */
class CancelChannelEventNotificationAction(
    private val targetKey: String,
) : NotificationAction.CancelNotificationAction() {
    override val id: Int
        get() = targetKey.hashCode() + 1026

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CancelChannelEventNotificationAction) {
            return false
        }
        return targetKey == other.targetKey
    }

    override fun hashCode(): Int {
        return targetKey.hashCode()
    }

    override fun toString(): String {
        return "CancelChannelEventNotificationAction(targetKey=$targetKey)"
    }
}
