package co.renmetor.notifications.messages

import androidx.core.app.NotificationCompat
import co.renmetor.conversation.domain.model.MessageNotificationFeedItem

/**
 * The summary's style: one line per conversation of the summary (its sender and its last message),
 * the conversation count as the title.
 */
class GetSummaryNotificationStyleUseCaseImpl : GetSummaryNotificationStyleUseCase {
    override fun getStyle(
        feedItem: MessageNotificationFeedItem,
        summaryConversations: List<NotificationConversation>,
    ): NotificationCompat.InboxStyle = NotificationCompat.InboxStyle().also { style ->
        style.setBigContentTitle(summaryConversations.size.toString())
        summaryConversations.forEach { style.addLine("${it.notificationText.senderName}: ${it.notificationText.body}") }
    }
}
