package co.renmetor.conversation.domain.model.factory

import flow.Flow2

import co.renmetor.conversation.data.ThreadsItemDetails
import co.renmetor.conversation.domain.model.ConversationViewItem

import com.garbeno.core.domain.model.Reaction

import paging.PagingDataV2

interface ThreadsListItemFactory {
    /**
     * Reactions arrive as a two-level map keyed by strings; apiUrl is a plain value fixed for each
     * call.
     */
    fun createThreadsListItemFlow(
        dataFlow: Flow2<PagingDataV2<ThreadsItemDetails>>,
        reactionUpdateFlow: Flow2<Map<String, Map<String, Reaction>>>,
        threadsMarkedAsReadFlow: Flow2<Boolean>,
        apiUrl: String,
    ): Flow2<PagingDataV2<ConversationViewItem>>
}
