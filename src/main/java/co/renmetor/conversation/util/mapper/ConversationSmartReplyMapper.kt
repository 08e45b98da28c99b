/*
 * Interface that turns the latest feed replies into optional smart-reply suggestions for a given
 * user key.
 */
package co.renmetor.conversation.util.mapper

import co.renmetor.conversation.domain.model.ConversationSmartReplyViewItem
import com.garbeno.core.data.store.model.FeedItemWithDetails

internal interface ConversationSmartReplyMapper {
    suspend fun map(
        latestReplies: List<FeedItemWithDetails>,
        userKey: String,
    ): ConversationSmartReplyViewItem?
}
