/*
 * Declares how a contact or a channel becomes the first item shown in a conversation.
 */
package co.renmetor.conversation.util.mapper

import co.renmetor.conversation.domain.model.ChannelInitialItemViewItem
import co.renmetor.conversation.domain.model.ConversationInitialItemViewItem
import com.garbeno.core.domain.model.Channel
import com.garbeno.core.domain.model.ContactWithDetails

internal interface ConversationInitialItemMapper {
    /**
     * Both mappings suspend, so callers need a coroutine, and either may return null instead of an
     * item.
     */
    suspend fun mapContactToInitialItem(contact: ContactWithDetails): ConversationInitialItemViewItem?
    suspend fun mapChannelToInitialItem(
        channel: Channel?,
        userKey: String
    ): ChannelInitialItemViewItem?
}
