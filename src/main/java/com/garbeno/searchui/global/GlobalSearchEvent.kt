/*
 * Sealed set of user actions raised from global search results, with one data class for each kind
 * of clickable item. Each event carries the keys needed to act on that item, and a `when` over
 * GlobalSearchEvent can cover every case.
 */
package com.garbeno.searchui.global

import com.garbeno.core.domain.model.PhoneNumber
import com.garbeno.router.conversation.ConversationRouter

sealed class GlobalSearchEvent {

    data class ContactClicked(val contactKey: String, val targetKey: String) :
        GlobalSearchEvent()

    /**
     * ownerKey is nullable, so a channel can be reported without an owner.
     */
    data class ChannelClicked(
        val name: String,
        val memberCount: Int,
        val ownerKey: String?,
        val isPrivate: Boolean,
        val targetKey: String
    ) :
        GlobalSearchEvent()

    data class ContactCallClicked(
        val contactKey: String,
        val targetKey: String,
        val phoneNumber: PhoneNumber,
        val showOutboundOptions: Boolean
    ) : GlobalSearchEvent()

    /**
     * parentFeedKey is null when the item has no parent feed. conversationType tells the receiver
     * which kind of conversation to open.
     */
    data class FeedItemClicked(
        val contactKey: String,
        val targetKey: String,
        val feedKey: String,
        val parentFeedKey: String?,
        val conversationType: ConversationRouter.ConversationType
    ) : GlobalSearchEvent()

    data class AiRecapClicked(val url: String) : GlobalSearchEvent()

    data class TranscriptsClicked(
        val contactKey: String, val targetKey: String, val feedKey: String
    ) : GlobalSearchEvent()
}
