/*
 * Turns each (organization id, feed id, feed key) triple into a flow of thread items and switches
 * to the newest triple. For each triple it picks a paged query, caches its pages in the view model
 * scope, records the pagination info and hands everything to the thread item factory.
 */
package co.renmetor.conversation.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.garbeno.core.data.pagingmediator.PagingFeedData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest

private fun Flow<Triple<String, String, String>>.generateThreadItems(viewModel: ThreadViewModel) =
    flatMapLatest { (organizationId, feedId, feedKey) ->
        val pagingDataFlow: PagingFeedData =
            if (viewModel.isFirstLoadComplete) {
                // Once the first load is complete, pages come from the thread query, which takes
                // no feed key.
                viewModel.feedItemRepository.getPagedThreadItems(
                    orgId = organizationId,
                    feedId = feedId,
                    userId = organizationId,
                )
            } else {
                // Before then, the conversation query is anchored on the feed key, with
                // isScrolledToEnd as its thread-view flag.
                viewModel.feedItemRepository.getPagedConversationItems(
                    orgId = organizationId,
                    feedId = feedId,
                    feedKey = feedKey,
                    isThreadView = viewModel.isScrolledToEnd,
                    userId = organizationId,
                )
            }
        // The paged data is cached in the view model's scope so it survives re-collection.
        val pagingFeedData = PagingFeedData(
            flow = pagingDataFlow.flow.cachedIn(viewModel.viewModelScope),
            paginationInfo = pagingDataFlow.paginationInfo,
            startThreadFromTop = pagingDataFlow.startThreadFromTop,
        )
        // Pagination info is published before the item flow is built, so it matches the chosen
        // query.
        viewModel.setPaginationInfo(pagingDataFlow.paginationInfo)
        // currentUser.first() suspends until a user is emitted, so the item flow is delayed until
        // then.
        viewModel.threadItemFactory
            .createThreadItemFlow(
                pagedFeedData = pagingFeedData,
                feedId = feedId,
                feedKey = feedKey,
                feedKeyToScrollTo = viewModel.pendingScrollFeedKey,
                feedDateState = viewModel.feedDateState,
                user = viewModel.currentUser.first(),
            )
    }
