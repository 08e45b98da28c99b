package co.renmetor.notifications.messages

import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat
import co.renmetor.R
import co.renmetor.conversation.notifications.MessageNotificationChannelType
import co.renmetor.conversation.notifications.MessageNotificationChannels
import co.renmetor.conversation.notifications.MessageNotificationDetails

/**
 * Posts the notifications that MessageNotificationFactory details: each conversation's own
 * notification (its messages, actions and intents) and, grouped under the summary key (the
 * target's, or the user's for a conversation with oneself), the group's summary. Messages go to
 * the message channel of the summary key, missed calls and voicemails to theirs.
 */
class MessageNotificationManager(
    private val notificationManager: NotificationManager,
    private val messageNotificationChannels: MessageNotificationChannels,
) {

    /** A message's notification. */
    fun showNotification(context: Context, details: MessageNotificationDetails) =
        show(context, details, MessageNotificationChannelType.MESSAGE)

    fun show(context: Context, details: MessageNotificationDetails, channelType: MessageNotificationChannelType) {
        val channelId = messageNotificationChannels.getChannelId(channelType, details.summaryKey)
        val notification = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.drawable.ic_notification_small)
            .setStyle(details.style)
            .setContentTitle(details.notificationText.senderName)
            .setContentText(details.notificationText.body)
            .setSubText(details.notificationText.subtext)
            .setWhen(details.feedItem.feedDate)
            .setShowWhen(true)
            .setCategory(NotificationCompat.CATEGORY_MESSAGE)
            .setGroup(details.summaryKey)
            .setContentIntent(details.contentIntent)
            .setDeleteIntent(details.deleteIntent)
            .setAutoCancel(true)
            .apply { details.actions.forEach { addAction(it) } }
            .build()
        notificationManager.notify(details.notificationId, notification)
        showSummary(context, details, channelId)
    }

    /** The group's summary notification, which stands for the group's conversations when they are bundled. */
    fun showSummary(context: Context, details: MessageNotificationDetails, channelId: String =
        messageNotificationChannels.getChannelId(MessageNotificationChannelType.MESSAGE, details.summaryKey)) {
        val summary = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.drawable.ic_notification_small)
            .setStyle(details.summaryNotificationStyle)
            .setContentTitle(details.notificationText.senderName)
            .setContentText(details.notificationText.body)
            .setGroup(details.summaryKey)
            .setGroupSummary(true)
            .setContentIntent(details.summaryIntent)
            .setDeleteIntent(details.summaryDeleteIntent)
            .setAutoCancel(true)
            .build()
        notificationManager.notify(details.summaryNotificationId, summary)
    }

    fun cancel(notificationId: Int) = notificationManager.cancel(notificationId)
}
