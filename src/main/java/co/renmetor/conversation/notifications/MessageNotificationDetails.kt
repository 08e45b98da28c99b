package co.renmetor.conversation.notifications

import android.app.PendingIntent
import android.net.Uri
import androidx.core.app.NotificationCompat
import co.renmetor.conversation.domain.model.MessageNotificationFeedItem

/**
 * A container for almost all things required to eventually create and show a message notification.
 *
 * Necessarily has some overlap with NotificationText
 */
data class MessageNotificationDetails(
    val notificationText: NotificationText,
    val feedItem: MessageNotificationFeedItem,
    val selfKey: String,
    val style: NotificationCompat.MessagingStyle,
    val summaryNotificationStyle: NotificationCompat.InboxStyle,
    val mmsUri: Uri?,
    val notificationId: Int,
    val summaryNotificationId: Int,
    val actions: List<NotificationCompat.Action>,
    val deleteIntent: android.app.PendingIntent,
    val contentIntent: android.app.PendingIntent,
    val summaryIntent: android.app.PendingIntent,
    val summaryDeleteIntent: android.app.PendingIntent,
    val summaryKey: String,
)
