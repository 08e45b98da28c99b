/*
 * Turns recent feed items into smart-reply inputs, in the same order, and asks the processor for
 * suggestions. A non-empty list is wrapped in a view item; a null or empty result gives null.
 */
package co.renmetor.conversation.util.mapper

import co.renmetor.conversation.domain.model.ConversationSmartReplyViewItem
import co.renmetor.conversation.smartreply.SmartReplyInput
import co.renmetor.conversation.smartreply.SmartReplyProcessor
import com.garbeno.core.data.store.model.FeedItemWithDetails

internal class ConversationSmartReplyMapperImpl(
    private val smartReplyProcessor: SmartReplyProcessor,
) : ConversationSmartReplyMapper {
    override suspend fun map(
        latestReplies: List<FeedItemWithDetails>,
        userKey: String,
    ): ConversationSmartReplyViewItem? = smartReplyProcessor
        .getSuggestedResponseAsync(
            latestReplies.map {
                // An item counts as a response when its contact key equals userKey; an item with a
                // null contact never does.
                SmartReplyInput(
                    isResponse = it.contact?.key == userKey,
                    text = it.feedItem.text,
                    timestamp = it.feedItem.feedDate,
                    senderKey = it.feedItem.senderKey,
                )
            }
        )?.takeIf(List<String>::isNotEmpty)
        ?.let { ConversationSmartReplyViewItem(replies = it) }
}
