/*
 * Declares how paged thread details, nested reaction updates and a read flag combine with an API
 * URL into one paged flow of conversation view items.
 */
package co.renmetor.conversation.domain.model.factory

import kotlinx.coroutines.flow.Flow

import co.renmetor.conversation.data.ThreadsItemDetails
import co.renmetor.conversation.domain.model.ConversationViewItem

import com.garbeno.core.domain.model.Reaction

import androidx.paging.PagingData

interface ThreadsListItemFactory {
    fun createThreadsListItemFlow(
        dataFlow: Flow<PagingData<ThreadsItemDetails>>,
        reactionUpdateFlow: Flow<Map<String, Map<String, Reaction>>>,
        threadsMarkedAsReadFlow: Flow<Boolean>,
        apiUrl: String,
    ): Flow<PagingData<ConversationViewItem>>
}
