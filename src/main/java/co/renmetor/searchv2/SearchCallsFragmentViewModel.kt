/*
 * Runs a feed search for each query and exposes the mapped results and a derived request state as
 * two StateFlows. Each call cancels the previous search job, reads the user and group styles once,
 * then collects the repository's result stream. Completed results are turned into item view models
 * that send clicks through the publisher.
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

class SearchCallsFragmentViewModel(
    private val searchRepository: SearchRepository,
    private val userRepository: UserRepository,
    private val publisher: SingleUseActionPublisher<SearchClickAction>
) : ViewModel() {
    /**
     * Holds the one search being collected, so the next call can cancel it before starting
     * another.
     */
    private var searchJob: Job? = null

    private val _searchResults = MutableStateFlow<SearchResults<SearchFeedItemViewModel>?>(null)
    val searchResults = _searchResults.asStateFlow()

    private val _requestState = MutableStateFlow<RequestState>(RequestState.Idle)
    val requestState: StateFlow<RequestState> = _requestState

    fun search(
        query: String,
        contactKeys: Set<String>,
        groupKeys: Set<String>
    ) {
        // Cancelling before the blank check means a blank query also stops an in-flight search, so
        // late emissions cannot overwrite Idle.
        searchJob?.cancel()
        searchJob = null
        if (query.isBlank()) {
            _requestState.value = RequestState.Idle
            return
        }
        searchJob = viewModelScope.launch {
            // first() takes one snapshot, so later changes to the user or styles do not rerun the
            // search until search is called again.
            val user = userRepository.observeUser().first()
            val groupStyles = userRepository.observeGroupStyles().first()
            searchRepository.searchFeed(query, user, groupStyles::get, contactKeys, groupKeys)
                .collect { results ->
                    // Only completed results carry feed items that need mapping
                    val searchResults = results.mapComplete {
                        map { it.toSearchFeedItemViewModel(publisher) }.toImmutableList()
                    }
                    _searchResults.value = searchResults
                    // Each emission sets the state after the results; Empty and Error keep the
                    // query, e.g. "cats" with no hits gives SuccessEmpty("cats").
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
