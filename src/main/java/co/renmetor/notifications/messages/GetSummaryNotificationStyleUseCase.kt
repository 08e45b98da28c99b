/*
 * Contract for building the InboxStyle of a summary notification from one feed item and the
 * conversations it groups.
 */
package co.renmetor.notifications.messages

import androidx.core.app.NotificationCompat
import co.renmetor.conversation.domain.model.MessageNotificationFeedItem

interface GetSummaryNotificationStyleUseCase {

    fun getStyle(
        feedItem: MessageNotificationFeedItem,
        summaryConversations: List<NotificationConversation>,
    ): NotificationCompat.InboxStyle
}
