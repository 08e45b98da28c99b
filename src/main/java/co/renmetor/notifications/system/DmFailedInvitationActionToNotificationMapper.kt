package co.renmetor.notifications.system

import android.content.Context
import co.renmetor.R
import co.renmetor.conversation.notifications.ShowDmFailedInvitationNotificationAction
import co.renmetor.notifications.models.DialpadNotificationBase
import co.renmetor.notifications.models.NotificationActionToNotificationBaseMapper

/** The notice that a meeting invitation could not be sent while the app was in the background. */
class DmFailedInvitationActionToNotificationMapper(
    private val context: Context,
) : NotificationActionToNotificationBaseMapper<ShowDmFailedInvitationNotificationAction> {

    override fun toNotificationBase(action: ShowDmFailedInvitationNotificationAction): DialpadNotificationBase =
        SystemNotification(
            title = context.getString(R.string.dm_invitation_failed_notification_title),
            message = context.getString(R.string.dm_invitation_failed_notification_message, action.contactDisplayName),
        )
}
