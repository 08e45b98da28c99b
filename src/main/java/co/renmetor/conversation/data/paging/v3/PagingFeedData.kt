/*
 * Pairs a feed item paging flow with its pagination state and whether the thread starts from the
 * top.
 */
package co.renmetor.conversation.data.paging.v3

import com.garbeno.core.data.store.model.FeedItemWithDetails
import com.garbeno.paging.PagingData
import kotlinx.coroutines.flow.Flow

internal data class PagingFeedData(
    val flow: Flow<PagingData<FeedItemWithDetails>>,
    private val paginationInfo: PaginationInfo,
    private val startThreadFromTop: Boolean,
)
