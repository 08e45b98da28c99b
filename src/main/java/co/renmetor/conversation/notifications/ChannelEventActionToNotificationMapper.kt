/*
 * Turns a show-channel-event action into a ChannelEventNotification. The text factory supplies a
 * title and a message that can name the contact, the contact's image becomes the large icon, and
 * the action's intent is wrapped in an immutable pending intent along with the action id.
 */
package co.renmetor.conversation.notifications

import images.ImageOptions

import android.app.PendingIntent
import android.content.Context

import co.renmetor.notifications.models.DialpadNotificationBase
import co.renmetor.notifications.models.NotificationActionToNotificationBaseMapper
import co.renmetor.notifications.models.NotificationImage

import com.microsoft.intune.mam.client.app.MAMPendingIntent

class ChannelEventActionToNotificationMapper(
    private val channelEventTextFactory: ChannelEventTextFactory,
    private val context: Context,
) : NotificationActionToNotificationBaseMapper<ShowChannelEventNotificationAction> {

    override fun toNotificationBase(action: ShowChannelEventNotificationAction): DialpadNotificationBase {
        val contact = action.contact
        // A missing contact or a missing image URL gives an empty URL rather than null.
        val imageUrl = contact?.imageUrl ?: ""

        val title = channelEventTextFactory.getEventText(action.channel, action.event)
        // The display name may be null; ChannelEventTextFactoryImpl then picks a message that
        // leaves out the contact.
        val message =
            channelEventTextFactory.getEventTextForContact(action.channel, action.event, contact?.displayName)

        return ChannelEventNotification(
            title = title,
            message = message,
            largeIcon = NotificationImage(url = imageUrl, options = ImageOptions.defaults()),
            pendingIntent = MAMPendingIntent.b(
                context,
                action.id,
                action.intent,
                PendingIntent.FLAG_IMMUTABLE
            )
        )
    }
}
