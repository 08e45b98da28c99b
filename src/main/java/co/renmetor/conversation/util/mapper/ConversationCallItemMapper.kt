/*
 * Contract for building a call view item from a feed item with its details, the contact or group,
 * the current user and the access flags; the session token may be null.
 */
package co.renmetor.conversation.util.mapper

import co.renmetor.conversation.domain.model.BaseConversationCallViewItem
import com.garbeno.core.data.store.model.FeedItemWithDetails
import com.garbeno.core.domain.model.Group
import com.garbeno.core.domain.model.User

interface ConversationCallItemMapper {
    fun createCallItem(
        apiUrl: String,
        contactGroup: Group?,
        contactId: Long,
        feedItemWithDetails: FeedItemWithDetails,
        hasRecapAccess: Boolean,
        isDepartment: Boolean,
        isExternal: Boolean,
        user: User,
        sessionAuthToken: String?
    ): BaseConversationCallViewItem
}
