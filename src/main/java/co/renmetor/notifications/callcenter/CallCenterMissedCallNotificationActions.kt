package co.renmetor.notifications.callcenter

import co.renmetor.notifications.models.NotificationAction

/**
 * Shows and takes down the call-center missed-call notice (one notice: the id the older
 * CallCenterMissedCallNotification names).
 */
data class ShowCallCenterMissedCallNotificationAction(
    val isCcAgentRnaRejectEnabled: Boolean,
    val dutyStatusReason: String,
) : NotificationAction.ShowNotificationAction() {
    override val id: Int = CALL_CENTER_NOTIFICATION_ID
}

object CancelCallCenterMissedCallNotificationAction : NotificationAction.CancelNotificationAction() {
    override val id: Int = CALL_CENTER_NOTIFICATION_ID
}

private const val CALL_CENTER_NOTIFICATION_ID = 2001
