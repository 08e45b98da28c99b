package co.renmetor.viewmodel.networkpresentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garbeno.search.SearchRepository
import com.garbeno.search.domain.model.QueriedSearchContact
import com.garbeno.search.domain.model.SearchFilter
import com.garbeno.search.domain.model.SearchResults
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.stateIn

/**
 * The server's contacts of a contacts page (ContactFragment, and the directory's users with [filter]), in
 * the order the server lists them (SearchRepository.searchContacts with no query); null while they load, and
 * empty when the search fails. Written from the pages' module: no file of the tree declares it.
 */
class ContactNetworkPresentationViewModel(
    private val searchRepository: SearchRepository,
    filter: SearchFilter = SearchFilter(),
) : ViewModel() {

    val contacts: StateFlow<List<QueriedSearchContact>?> = searchRepository.searchContacts("", filter)
        .mapNotNull { result ->
            when (result) {
                is SearchResults.Complete -> result.data.filterIsInstance<QueriedSearchContact>()
                SearchResults.Empty, is SearchResults.Error -> emptyList()
                SearchResults.Loading -> null
            }
        }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)
}
