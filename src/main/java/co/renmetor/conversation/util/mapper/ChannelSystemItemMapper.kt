/*
 * Contract for turning one feed item into a system message view item; the previous feed item and
 * previous view item, both nullable, are passed in so an implementation can relate consecutive
 * entries.
 */
package co.renmetor.conversation.util.mapper

import android.content.res.Resources
import co.renmetor.conversation.domain.model.ConversationSystemMessageViewItem
import com.garbeno.core.data.store.model.FeedItem

interface ChannelSystemItemMapper {
    /**
     * Creates a system message view item from feed item
     */
    fun createSystemItem(
        avatarUrl: String,
        channelName: String,
        feedItem: FeedItem,
        itemDisplayName: String,
        ownerDisplayName: String,
        prevFeedItem: FeedItem?,
        prevSystemItem: ConversationSystemMessageViewItem?,
        resources: Resources
    ): ConversationSystemMessageViewItem
}
