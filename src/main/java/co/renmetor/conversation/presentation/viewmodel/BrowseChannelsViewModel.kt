package co.renmetor.conversation.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import co.renmetor.conversation.util.mapper.NetworkChannelToChannelViewItemMapper
import com.garbeno.core.domain.model.ChannelViewItem
import com.garbeno.core.domain.repository.ChannelRepository
import com.garbeno.core.domain.repository.UserRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * Owns UI data for channel browsing.
 */
internal class BrowseChannelsViewModel(
    channelRepository: ChannelRepository,
    mapper: NetworkChannelToChannelViewItemMapper,
    private val userRepository: UserRepository,
) : ViewModel() {

    private companion object

    /**
     * ShowAll and Filter both query the repository (ShowAll with an empty query); only ShowEmpty
     * skips it and yields an empty page.
     */
    private sealed class FilterMode {
        object ShowAll : FilterMode()
        data class Filter(val query: String) : FilterMode()
        object ShowEmpty : FilterMode()
    }

    /**
     * Starts in ShowAll, so isFiltering() is false and filterChannels() ignores text until
     * showEmptyFilter() is called.
     */
    private val filterMode = MutableStateFlow<FilterMode>(FilterMode.ShowAll)

    /**
     * Paging data of channels for the current filter mode, debounced by 200 ms.
     * Combine() is used to track channels membership changes when e.g. user joins or leaves channel in the BrowseChannelsScreen.
     */
    private val channels = filterMode
        .debounce(200)
        .flatMapLatest { mode ->
            when (mode) {
                is FilterMode.ShowEmpty -> flowOf(PagingData.empty<ChannelViewItem>())
                else -> combine(
                    channelRepository.searchChannels(query = (mode as? FilterMode.Filter)?.query ?: "")
                        .cachedIn(viewModelScope),
                    channelRepository.observeChannels().map { channels -> channels.map { it.key } }
                ) { paging, keys ->
                    paging.map { channel ->
                        mapper.toChannelViewItem(
                            item = channel,
                            isUserInTheChannel = keys.contains(channel.key)
                        )
                    }
                }
            }
        }

    /**
     * Emits the inverse of the user's channel sorting setting.
     */
    private val sortingState = userRepository
        .observeUser().map {
            // Inverted here; until the first user is emitted, the initial value true is reported.
            !it.isChannelSorting
        }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = true
        )

    /**
     * Force channels list to be empty.
     */
    fun showEmptyFilter() {
        // This is the only way from ShowAll into filtering mode; filterChannels() does nothing
        // before it.
        filterMode.value = FilterMode.ShowEmpty
    }

    /**
     * Stops filtering and shows all channels.
     */
    fun showAllChannels() {
        // Leaves filtering mode, so later filterChannels() calls are ignored until
        // showEmptyFilter() runs again.
        filterMode.value = FilterMode.ShowAll
    }

    /**
     * Returns the channels paging flow for the current filter.
     */
    fun getChannels(): Flow<PagingData<ChannelViewItem>> = channels

    /**
     * Returns the inverse of the user's channel sorting setting.
     */
    fun getSortingState(): StateFlow<Boolean> = sortingState

    /**
     * Filters channels by the given text while filtering is enabled; an empty text shows no channels.
     *
     * @param text The text to search for.
     */
    fun filterChannels(text: String) {
        if (!isFiltering()) {
            return
        }

        // Clearing the text empties the list rather than showing all channels; only
        // showAllChannels() restores the full list.
        filterMode.value = when {
            text.isEmpty() -> FilterMode.ShowEmpty
            else -> FilterMode.Filter(text)
        }
    }

    /**
     * Indicates whether a filtering mode is enabled.
     */
    fun isFiltering() = filterMode.value !is FilterMode.ShowAll
}
