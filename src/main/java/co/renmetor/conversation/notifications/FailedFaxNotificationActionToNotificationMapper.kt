/*
 * Turns a show-failed-fax action into a FailedFaxNotification. Its title is the conversation name,
 * and tapping it opens that conversation through the router, using the action's contact and target
 * keys.
 */
package co.renmetor.conversation.notifications

import android.app.PendingIntent
import android.content.Context

import co.renmetor.conversation.R
import co.renmetor.notifications.models.DialpadNotificationBase
import co.renmetor.notifications.models.NotificationActionToNotificationBaseMapper

import com.garbeno.router.conversation.ConversationRouter
import com.microsoft.intune.mam.client.app.MAMPendingIntent

internal class FailedFaxNotificationActionToNotificationMapper(
    private val context: Context,
    private val router: ConversationRouter,
) : NotificationActionToNotificationBaseMapper<ShowFailedFaxNotificationAction> {
    override fun toNotificationBase(action: ShowFailedFaxNotificationAction): DialpadNotificationBase {

        val intent = router.getConversationIntent(context, action.contactKey,
            targetKey = action.targetKey
        )

        // The action id is the request code, and FLAG_CANCEL_CURRENT cancels any earlier matching
        // pending intent so that a repeat failure gets a fresh one. The two flags are separate
        // bits, so adding them equals or-ing them.
        return FailedFaxNotification(
            title = action.conversationName,
            message = context.getString(R.string.failed_fax_notification_message),
            pendingIntent = MAMPendingIntent.getActivity(
                context,
                action.id,
                intent,
                PendingIntent.FLAG_CANCEL_CURRENT + PendingIntent.FLAG_IMMUTABLE
            )
        )
    }
}
