/*
 * Builds the androidx Person for one side of a message notification. The name comes from the
 * notification text and the avatar from a URL lookup followed by a bitmap load, with a placeholder
 * as fallback. The key depends on the conversation type and on whether this side is the responder.
 * Both lookups suspend and run in order before the Person is built.
 */
package co.renmetor.notifications.messages

import android.content.Context
import androidx.core.app.Person
import androidx.core.graphics.drawable.IconCompat
import co.renmetor.conversation.R
import co.renmetor.conversation.domain.model.MessageNotificationFeedItem
import co.renmetor.conversation.notifications.GetNotificationContactAvatarUseCase
import co.renmetor.conversation.notifications.NotificationConversationType
import co.renmetor.conversation.notifications.NotificationText
import co.renmetor.conversation.usecase.GetNotificationAvatarUrlUseCase

class CreatePersonUseCaseImpl(
    private val context: Context,
    private val getNotificationAvatarUrl: GetNotificationAvatarUrlUseCase,
    private val getNotificationContactAvatar: GetNotificationContactAvatarUseCase,
) : CreatePersonUseCase {

    override suspend fun invoke(
        feedItem: MessageNotificationFeedItem,
        isResponder: Boolean,
        notificationText: NotificationText,
        userKey: String,
    ): Person {
        val conversationType = feedItem.type
        val name = if (isResponder) {
            notificationText.responderName
        } else {
            notificationText.senderName
        }
        val avatarUrl = getNotificationAvatarUrl.invoke(feedItem, isResponder)
        // A null URL is passed on as an empty string, and if no bitmap comes back the bundled
        // placeholder drawable is used, so the Person always has an icon.
        val avatar = getNotificationContactAvatar.loadAvatar(avatarUrl.orEmpty())?.let(IconCompat::createWithBitmap)
            ?: IconCompat.createWithResource(context, R.drawable.ic_avatar_placeholder)
        // A responder in a thread or channel keeps the given user key
        val key = if (isResponder && (conversationType is NotificationConversationType.Thread ||
                                conversationType is NotificationConversationType.Channel)
        ) {
            userKey
        } else if (isResponder) {
            feedItem.targetKey
        } else {
            feedItem.senderKey
        }

        return Person.Builder()
            .setName(name)
            .setIcon(avatar)
            .setKey(key)
            .build()
    }
}
