package co.renmetor.conversation.notifications

import co.renmetor.conversation.domain.model.MessageNotificationFeedItem
import com.garbeno.core.domain.model.Group

/**
 * Creates the various texts required for a message notification from a given [MessageNotificationFeedItem].
 */
interface NotificationTextFactory {
    /**
     * The group may be null; names then fall back to the generic display name.
     */
    fun create(
        feedItem: MessageNotificationFeedItem,
        group: Group?,
        isResponder: Boolean,
        userKey: String,
        shouldAddDescriptionToMms: Boolean,
    ): NotificationText
}
