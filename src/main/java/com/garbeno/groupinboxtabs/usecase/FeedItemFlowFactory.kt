package com.garbeno.groupinboxtabs.usecase

import com.garbeno.groupinboxtabs.ui.model.GroupInboxFeedItem
import com.garbeno.paging.PagingConfig
import com.garbeno.paging.PagingData
import kotlinx.coroutines.flow.Flow

/** Pages the feed items of one group inbox tab. */
interface FeedItemFlowFactory {

    /** The feed-item tabs; FeedItemFlowFactoryImpl maps each to its FeedItemFilter. */
    enum class Type {
        MISSED_CALLS,
        VOICEMAILS,
        RECORDINGS,
        FAXES,
        SPAM,
    }

    fun createFlow(
        targetKey: String,
        type: Type,
        config: PagingConfig
    ): Flow<PagingData<GroupInboxFeedItem>>
}
