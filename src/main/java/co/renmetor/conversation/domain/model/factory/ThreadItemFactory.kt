package co.renmetor.conversation.domain.model.factory

import kotlinx.coroutines.flow.Flow

import co.renmetor.conversation.domain.model.ConversationViewItem

import com.garbeno.core.data.pagingmediator.PagingFeedData
import com.garbeno.core.domain.model.User

import androidx.paging.PagingData

internal interface ThreadItemFactory {
    /**
     * dataFlow here is a PagingFeedData value rather than a Flow of paging data, unlike the
     * sibling factories.
     */
    fun createThreadItemFlow(
        dataFlow: PagingFeedData,
        parentFeedKey: String,
        peakedFeedItemKey: String,
        feedSearchQuery: String,
        latestAccessDateFlow: Flow<Long>,
        user: User
    ): Flow<PagingData<ConversationViewItem>>
}
