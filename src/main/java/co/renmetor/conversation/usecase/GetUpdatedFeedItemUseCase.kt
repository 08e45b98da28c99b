/*
 * Declares the contract for rewriting a feed item's text and recomputing its media ranges.
 */
package co.renmetor.conversation.usecase

import com.garbeno.core.data.store.model.FeedItem

internal interface GetUpdatedFeedItemUseCase {
    fun withUpdatedRichMedia(
        item: FeedItem,
        isNewMentionMessageInputEnabled: Boolean,
    ): FeedItem
}
