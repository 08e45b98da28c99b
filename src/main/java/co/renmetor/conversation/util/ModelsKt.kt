/*
 * Builds ConversationFaxViewItem instances where every field except faxUrl has a default, so
 * callers pass only the values they need to vary.
 */
package co.renmetor.conversation.util

import co.renmetor.conversation.domain.model.ConversationFaxViewItem
import java.time.Instant

/**
 * faxUrl has no default and must always be given. feedDate is fixed at the epoch, incoming is
 * always false and showSenderInfo is always true, so callers cannot vary these three.
 */
internal fun createConversationFaxViewItem(
    avatarDisplayName: String = "Jamie Doe",
    contactKey: String = "contact key",
    displayName: String = "Jamie Doe",
    feedKey: String = "key",
    feedTags: List<String>? = null,
    imageUrl: String = "some url",
    senderKey: String = "sender key",
    targetKey: String = "target key",
    callerIdVerified: Boolean = false,
    faxStatusLine: String = "Status: Pending",
    faxUrl: String?,
) = ConversationFaxViewItem(
    avatarDisplayName = avatarDisplayName,
    contactKey = contactKey,
    displayName = displayName,
    feedDate = Instant.ofEpochMilli(0L),
    feedKey = feedKey,
    feedTags = feedTags,
    imageUrl = imageUrl,
    incoming = false,
    senderKey = senderKey,
    showSenderInfo = true,
    targetKey = targetKey,
    callerIdVerified = callerIdVerified,
    faxStatusLine = faxStatusLine,
    faxUrl = faxUrl,
)
