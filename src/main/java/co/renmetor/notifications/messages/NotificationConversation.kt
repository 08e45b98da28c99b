package co.renmetor.notifications.messages

import androidx.core.app.NotificationCompat
import co.renmetor.conversation.domain.model.MessageNotificationFeedItem
import co.renmetor.conversation.notifications.NotificationText

/**
 * One conversation's posted notification as MessageNotificationFactoryImpl keeps it: its messaging
 * style (the messages shown), the call ids of the missed calls and voicemails it holds, whether it
 * holds one, the summary it groups under, and the item and texts it was last built from.
 */
data class NotificationConversation(
    val style: NotificationCompat.Style,
    val keys: Set<String>,
    val isMissed: Boolean,
    val summaryKey: String,
    val feedItem: MessageNotificationFeedItem,
    val notificationText: NotificationText,
)
