/*
 * Bundles the paged feed-item flow with its shared pagination state and a flag for opening the
 * thread at the top.
 */
package com.garbeno.core.data.pagingmediator

import androidx.paging.PagingData
import com.garbeno.core.data.store.model.FeedItemWithDetails
import kotlinx.coroutines.flow.Flow

data class PagingFeedData(
    val flow: Flow<PagingData<FeedItemWithDetails>>,
    val paginationInfo: PaginationInfo,
    val startThreadFromTop: Boolean,
)
