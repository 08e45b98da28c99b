/*
 * Turns search text into a stream of paged quick-reply list states for one conversation type. Text
 * written by setQuery or updateQuery lands in searchQuery, is trimmed, deduplicated and debounced,
 * and each settled query logs a tracking event and starts a fresh paged fetch. The Factory builds
 * the view model, reading the conversation type from CreationExtras that withConversationType must
 * have filled beforehand.
 */
package co.renmetor.conversation.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import co.renmetor.conversation.data.network.model.QuickReply
import co.renmetor.conversation.usecase.GetQuickRepliesUseCase
import com.garbeno.dialtrack.Dialtrack
import com.garbeno.dialtrack.conversation.values.ConversationType
import com.garbeno.dialtrack.conversation.values.QuickReplyAction
import com.garbeno.paging.PagingData
import com.garbeno.paging.addLoadStateItems
import com.garbeno.paging.mapNotNullPagingData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

internal class QuickReplyViewModel(
    private val conversationType: ConversationType,
    private val dialtrack: Dialtrack,
    private val quickRepliesUseCase: GetQuickRepliesUseCase,
) : ViewModel() {

    /**
     * Holds the raw, untrimmed text and starts empty, so after 300 ms the empty query is processed
     * and tracked as SearchCleared.
     */
    val searchQuery = MutableStateFlow("") // read by QuickReplyModalBottomSheet
    /**
     * Same MutableStateFlow instance as searchQuery, so writes through either name reach the
     * pipeline.
     */
    val query = searchQuery
    /**
     * Trimming before distinctUntilChanged means "cat" followed by "cat " emits once; debounce
     * then forwards only a value left unchanged for 300 ms.
     */
    private val debouncedQuery = searchQuery
        .map { it.trim() }
        .distinctUntilChanged()
        .debounce(300L)

    /**
     * Starts eagerly in viewModelScope and shows loading with an empty page until the first
     * debounced query produces data.
     */
    val uiState = debouncedQuery
        .flatMapLatest { query ->
            val trackSearchAction = if (query.isBlank()) {
                QuickReplyAction.SearchCleared
            } else {
                QuickReplyAction.Search
            }
            dialtrack.conversationTracker.trackQuickReply(
                conversationType = conversationType,
                action = trackSearchAction
            )

            // flatMapLatest cancels the previous query's paging flow when a new query arrives, so
            // stale results never replace newer ones.
            quickRepliesUseCase(query = query)
                .mapNotNullPagingData(onReplyClick)
                .map { pagingData ->
                    UiState(
                        initialLoading = pagingData.isLoading,
                        replies = pagingData.addLoadStateItems(),
                    )
                }
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = UiState(
                initialLoading = true,
                replies = PagingData.empty(),
            )
        )

    /**
     * Has the same effect as updateQuery.
     */
    fun setQuery(query: String) {
        searchQuery.value = query
    }

    /** The text typed into the search. */
    fun updateQuery(query: String) {
        searchQuery.value = query
    }

    // Maps a quick reply from the network model to its list item.
    val onReplyClick: (QuickReply) -> QuickReplyViewItem = { reply ->
        QuickReplyViewItem(
            id = reply.id,
            tags = reply.tags,
            text = reply.content,
        )
    }
    
    internal class Factory(
        private val dialtrack: Dialtrack,
        private val quickRepliesUseCase: GetQuickRepliesUseCase,
    ) : ViewModelProvider.Factory {

        override fun <T: ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
            // Throws IllegalStateException when the extras were not prepared with
            // withConversationType.
            val properties = checkNotNull(extras[PropertiesKey])

            // modelClass is ignored, so this factory always returns a QuickReplyViewModel.
            @Suppress("UNCHECKED_CAST")
            return QuickReplyViewModel(
                conversationType = properties.conversationType,
                dialtrack = dialtrack,
                quickRepliesUseCase = quickRepliesUseCase,
            ) as T
        }

        companion object {
            /**
             * Private, so withConversationType is the only way to store the properties.
             */
            private object PropertiesKey : CreationExtras.Key<Properties>

            /**
             * Copies the given extras and adds the conversation type, leaving the original extras
             * unchanged.
             */
            fun withConversationType(
                conversationType: ConversationType,
                creationExtras: CreationExtras,
            ): CreationExtras = MutableCreationExtras(creationExtras).apply {
                this[PropertiesKey] = Properties(conversationType)
            }
        }

        private data class Properties(val conversationType: ConversationType)
    }
}
