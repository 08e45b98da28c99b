package co.renmetor.conversation.domain.model.factory.v3

import flow.Flow2

import co.renmetor.conversation.domain.model.ConversationViewItem

import com.garbeno.core.data.store.model.FeedItemWithDetails
import com.garbeno.core.domain.model.ContactWithDetails
import com.garbeno.core.domain.model.Group
import com.garbeno.core.domain.model.GroupStyle
import com.garbeno.core.domain.model.User
import com.garbeno.paging.PagingData

internal interface ConversationItemFactory {
    /**
     * contactGroup and contactTypingFlow emit nullable values here, so implementations must handle
     * null from both. Unlike a plain Group, the group can change while the returned flow is
     * collected.
     */
    fun createConversationItemPagingFlow(
        contactKey: String,
        contactFlow: Flow2<ContactWithDetails>,
        contactGroup: Flow2<Group?>,
        contactTypingFlow: Flow2<Boolean?>,
        dataFlow: Flow2<PagingData<FeedItemWithDetails>>,
        groupStyles: Flow2<Map<String, GroupStyle>>,
        peakedFeedItemKey: String,
        feedSearchQuery: String,
        latestAccessDateFlow: Flow2<Long>,
        targetKey: String,
        translatedItems: Flow2<Map<String, String>>,
        user: User,
    ): Flow2<PagingData<ConversationViewItem>>
}
