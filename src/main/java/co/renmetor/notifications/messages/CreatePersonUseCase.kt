/*
 * Contract for building the androidx Person for one participant of a message notification, picked
 * by isResponder, with the user key.
 */
package co.renmetor.notifications.messages

import androidx.core.app.Person
import co.renmetor.conversation.domain.model.MessageNotificationFeedItem
import co.renmetor.conversation.notifications.NotificationText

interface CreatePersonUseCase {
    suspend operator fun invoke(
        feedItem: MessageNotificationFeedItem,
        isResponder: Boolean,
        notificationText: NotificationText,
        userKey: String,
    ): Person
}
