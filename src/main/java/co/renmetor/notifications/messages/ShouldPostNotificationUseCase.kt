package co.renmetor.notifications.messages

import co.renmetor.conversation.domain.model.MessageNotificationFeedItem

/**
 * Whether a message notification is posted for the item. Written from its callers
 * (MessageNotificationFactoryImpl) and its implementation's factory: no file of the tree declared it.
 */
interface ShouldPostNotificationUseCase {
    suspend fun shouldPost(feedItem: MessageNotificationFeedItem, userKey: String): Boolean
}
