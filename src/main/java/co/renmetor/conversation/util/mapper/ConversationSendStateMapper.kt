/*
 * Interface for choosing a feed item's send indicator from the conversation's contact type, the
 * item, whether the feed already shows a delivered state, and the user.
 */
package co.renmetor.conversation.util.mapper

import co.renmetor.conversation.domain.model.SendViewState
import com.garbeno.core.data.store.model.FeedItem
import com.garbeno.core.domain.model.ContactType
import com.garbeno.core.domain.model.User

internal interface ConversationSendStateMapper {
    fun mapSendState(
        contactType: ContactType,
        item: FeedItem,
        hasDeliveredStateInFeed: Boolean,
        user: User,
    ): SendViewState
}
