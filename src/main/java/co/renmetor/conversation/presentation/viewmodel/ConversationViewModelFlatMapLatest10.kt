/*
 * Builds the conversation item stream for one set of paging parameters. A paged query on the feed
 * item repository is cached in the view model's scope. The item factory merges it with the view
 * model's contact, group style, text, unread timestamp and translation flows, and every merged
 * value is forwarded to the collector.
 */
package co.renmetor.conversation.presentation.viewmodel

import Oi.D
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

public class ConversationViewModelFlatMapLatest10(private val viewModel: ConversationViewModel) {

    public suspend fun transform(`$this$transformLatest`: FlowCollector<Any?>,
            pagingParams: PagingDetails) {
        val contactKey = pagingParams.contactKey
        val contactGroup = pagingParams.contactGroup
        // The second and fourth parameters keep their defaults.
        val pagedConversationItems =
            viewModel.feedItemRepository.getPagedConversationItems(contactKey,
                peekFeedKey = pagingParams.peekFeedKey, targetKey = pagingParams.targetKey)
        // cachedIn keeps loaded pages for as long as the view model scope lives, so re-collecting
        // does not reload them. Each call to transform makes a new cache.
        val pagedConversationItemsPagerFlow =
            pagedConversationItems.flow.cachedIn(viewModel.viewModelScope)
        val combinedConversationItemFlow =
            viewModel.conversationItemFactory.createConversationItemFlow(contactKey, viewModel.contactWithDetailsFlow,
                contactGroup, ConversationPagingItemsMap(viewModel.contactWithBlockFlow),
                pagedConversationItemsPagerFlow, viewModel.groupStyles, viewModel.primaryText(), viewModel.secondaryText(),
                viewModel.lastUnreadTimestamp, viewModel.extraText(), viewModel.translatedMessages,
                viewModel.callReviewPageUrlUseCase.D())
        // Suspends until the combined flow ends or the call is cancelled.
        `$this$transformLatest`.emitAll(combinedConversationItemFlow)
    }
}
