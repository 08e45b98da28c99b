package co.renmetor.notifications.messages

import co.renmetor.conversation.domain.model.MessageNotificationFeedItem
import co.renmetor.conversation.notifications.NotificationConversationType
import com.garbeno.core.data.store.model.FeedItem
import com.garbeno.core.data.store.model.FeedType
import com.garbeno.core.domain.model.User

/**
 * The stored item as a message notification's item, as co.renmetor.conversation.util's
 * toNotificationFeedItem makes it (FeedItemExtensions.kt, which stays out with the conversation view
 * items of another version it builds). Its rich media are left out: the store's rich media have no
 * mapping to the domain's in the build (RichMediaMapperImpl, which maps them for [user], is out), so
 * no mention is highlighted.
 */
internal fun FeedItem.toNotificationFeedItem(
    contactName: String,
    senderName: String?,
    type: NotificationConversationType,
    @Suppress("UNUSED_PARAMETER") user: User,
) = MessageNotificationFeedItem(
    null,
    contactKey,
    contactName,
    feedDate,
    feedKey,
    imageUrl,
    this.type == FeedType.FAX_MESSAGE,
    false,
    mmsDetails?.isVideo() == true,
    mmsUrl,
    feedParentKey,
    null,
    senderKey,
    senderName ?: "",
    targetKey,
    text,
    type,
)
