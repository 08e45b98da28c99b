package co.renmetor.searchv2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.renmetor.db.dao.UserDao
import com.garbeno.core.domain.usecase.IsTractorSupplyExperimentEnabledUseCase
import com.garbeno.search.domain.model.SearchFilter
import com.garbeno.search.domain.model.SearchResults
import com.garbeno.search.domain.usecase.SearchRemoteUseCase
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * The server's contacts and channels that match the host's search field (SearchRemoteUseCase: the frequent
 * contacts for an empty query, unless the Tractor Supply experiment is on). A tap is published to the host
 * (SearchClickAction, through the rows of the factory's SearchItemsViewModelMapper).
 */
internal class RemoteDialpadContactsViewModel(
    private val searchVariant: SearchVariant,
    private val searchRemoteUseCase: SearchRemoteUseCase,
    private val userDao: UserDao,
    private val searchItemsViewModelMapper: SearchItemsViewModelMapper,
    private val isTractorSupplyExperimentEnabledUseCase: IsTractorSupplyExperimentEnabledUseCase,
) : ViewModel() {

    /** What the tab shows for the query: the results, none (with the query), or that the search failed. */
    sealed class State {
        data object Loading : State()
        data class Results(val items: List<SearchItemViewModel>) : State()
        data class Empty(val query: String) : State()
        data object Error : State()
    }

    private val query = MutableStateFlow<String?>(null)

    @OptIn(ExperimentalCoroutinesApi::class)
    val state: StateFlow<State> = query.filterNotNull()
        .flatMapLatest { typed ->
            val text = typed.trim()
            searchRemoteUseCase.search(text, SEARCH_FILTER).flatMapLatest { result ->
                when (result) {
                    is SearchResults.Complete -> searchItemsViewModelMapper.map(result.data, searchVariant)
                        .map { rows -> if (rows.isEmpty()) State.Empty(text) else State.Results(rows) }
                    SearchResults.Empty -> flowOf(State.Empty(text))
                    is SearchResults.Error -> flowOf(State.Error)
                    SearchResults.Loading -> flowOf(State.Loading)
                }
            }
        }
        .stateIn(viewModelScope, SharingStarted.Eagerly, State.Loading)

    fun onQueryChanged(text: String) {
        query.value = text
    }

    companion object {
        /** Every contact type and channel the user can reach, as the remote search lists them. */
        val SEARCH_FILTER = SearchFilter()
    }
}
