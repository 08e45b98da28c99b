/*
 * Contract for suggesting smart replies to a message notification from its feed item, messaging
 * style and user key; the result may be null.
 */
package co.renmetor.conversation.notifications

import androidx.core.app.NotificationCompat

import co.renmetor.conversation.domain.model.MessageNotificationFeedItem

interface GetNotificationSmartReplyUseCase {
    suspend fun getSmartReplies(
        feedItem: MessageNotificationFeedItem,
        isMissedCallOrVoicemail: Boolean,
        style: NotificationCompat.MessagingStyle,
        userKey: String
    ): List<CharSequence>?
}
