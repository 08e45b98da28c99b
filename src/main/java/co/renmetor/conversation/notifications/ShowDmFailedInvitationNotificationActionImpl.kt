package co.renmetor.conversation.notifications

import co.renmetor.notifications.models.NotificationAction

/**
 * Asks for the system notification that says a meeting invitation to [targetKey] could not be
 * sent.
 */
data class ShowDmFailedInvitationNotificationAction(
    val contactDisplayName: String,
    val targetKey: String,
) : NotificationAction.ShowNotificationAction() {
    override val id: Int = targetKey.hashCode() + NOTIFICATION_DM_INVITATION_FAILED
}
