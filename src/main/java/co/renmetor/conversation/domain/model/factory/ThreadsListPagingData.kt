/*
 * Immutable value that groups a read flag, paged thread details and nested reaction maps.
 */
package co.renmetor.conversation.domain.model.factory

import co.renmetor.conversation.data.ThreadsItemDetails

import com.garbeno.core.domain.model.Reaction

import androidx.paging.PagingData

internal data class ThreadsListPagingData(
    val markedAsRead: Boolean,
    val pagingData: PagingData<ThreadsItemDetails>,
    val updatedReactions: Map<String, Map<String, Reaction>>,
)
