/*
 * Runs the messages search for the tab. Each call to search cancels the search before it and
 * starts one coroutine, which reads the current user and group styles once and then collects the
 * repository's result stream. Each result becomes feed item view models whose taps go to the
 * shared publisher, and it is published along with a matching RequestState. A blank query starts
 * no search and resets both flows.
 */
package co.renmetor.searchv2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garbeno.core.domain.repository.UserRepository
import com.garbeno.core.util.SingleUseActionPublisher
import com.garbeno.search.SearchRepository
import com.garbeno.search.domain.model.SearchResults
import com.garbeno.search.domain.model.mapComplete
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The messages tab's search (SearchMessagesFragment): the messages the query finds in the user's
 * conversations and channels, narrowed to the "from" and "with" filters; with the public-channels
 * filter offered, unticked keeps the search to the user's own channels.
 */
class SearchMessagesFragmentViewModel(
    private val searchRepository: SearchRepository,
    private val userRepository: UserRepository,
    private val publisher: SingleUseActionPublisher<SearchClickAction>,
) : ViewModel() {
    /**
     * The only running search. Cancelling it at the start of search keeps an older query's results
     * from overwriting newer ones.
     */
    private var searchJob: Job? = null

    /**
     * null means no search is running or shown, as after a blank query.
     */
    private val _searchResults = MutableStateFlow<SearchResults<SearchFeedItemViewModel>?>(null)
    val searchResults = _searchResults.asStateFlow()

    private val _requestState = MutableStateFlow<RequestState>(RequestState.Idle)
    val requestState: StateFlow<RequestState> = _requestState

    fun search(
        query: String,
        filterFromKeys: Set<String>?,
        filterWithKeys: Set<String>?,
        includeAllPublicChannels: Boolean?,
    ) {
        searchJob?.cancel()
        // Blank includes whitespace, so "  " resets to Idle without calling the repository.
        if (query.isBlank()) {
            _searchResults.value = null
            _requestState.value = RequestState.Idle
            return
        }
        searchJob = viewModelScope.launch {
            // first() takes the current user once, so a later change to the user does not restart
            // this search.
            val user = userRepository.observeUser().first()
            val groupStyles = userRepository.observeGroupStyles().first()
            // A null filter set becomes empty. includeAllPublicChannels is inverted before it is
            // passed on: true becomes false, false becomes true, and null stays null.
            searchRepository.searchFeedForChannel(
                query, user, groupStyles::get, filterFromKeys.orEmpty(), filterWithKeys.orEmpty(), includeAllPublicChannels?.not(),
            ).collect { results ->
                val searchResults = results.mapComplete { map { it.toSearchFeedItemViewModel(publisher) }.toImmutableList() }
                _searchResults.value = searchResults
                // Empty and Failed keep the query, so the tab can name it in its message.
                _requestState.value = when (searchResults) {
                    is SearchResults.Complete -> RequestState.SuccessWithResults
                    SearchResults.Empty -> RequestState.SuccessEmpty(query)
                    is SearchResults.Error -> RequestState.Failed(query)
                    SearchResults.Loading -> RequestState.Loading
                }
            }
        }
    }
}
