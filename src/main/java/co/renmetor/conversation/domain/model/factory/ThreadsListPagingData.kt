package co.renmetor.conversation.domain.model.factory

import co.renmetor.conversation.data.ThreadsItemDetails

import com.garbeno.core.domain.model.Reaction

import paging.PagingDataV2

/**
 * Its fields match the value types of the three ThreadsListItemFactory input flows.
 */
internal data class ThreadsListPagingData(
    val markedAsRead: Boolean,
    val pagingData: PagingDataV2<ThreadsItemDetails>,
    val updatedReactions: Map<String, Map<String, Reaction>>,
)
