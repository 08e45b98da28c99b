package co.renmetor.notifications.messages

import co.renmetor.conversation.domain.model.MessageNotificationFeedItem

/** Whether a message notification is posted for the item. */
interface ShouldPostNotificationUseCase {
    suspend fun shouldPost(feedItem: MessageNotificationFeedItem, userKey: String): Boolean
}
