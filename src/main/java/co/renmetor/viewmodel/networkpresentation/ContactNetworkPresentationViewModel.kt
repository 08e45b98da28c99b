package co.renmetor.viewmodel.networkpresentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.renmetor.db.entity.Contact
import com.garbeno.search.SearchRepository
import com.garbeno.search.domain.model.QueriedSearchContact
import com.garbeno.search.domain.model.SearchFilter
import com.garbeno.search.domain.model.SearchResults
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.stateIn

/**
 * The server's contacts of a contacts page (ContactFragment, and the directory's users with [filter]), in the
 * order the server lists them (SearchRepository.searchContacts with no query); null while they load, and empty
 * when the search fails. Loaded again when the user's [storedContacts] change (a contact saved on another
 * device arrives as a push and is stored).
 */
class ContactNetworkPresentationViewModel @JvmOverloads constructor(
    private val searchRepository: SearchRepository,
    filter: SearchFilter = SearchFilter(),
    storedContacts: Flow<List<Contact>> = flowOf(emptyList()),
) : ViewModel() {

    @OptIn(ExperimentalCoroutinesApi::class)
    val contacts: StateFlow<List<QueriedSearchContact>?> = storedContacts.map { stored -> stored.map { it.key to it.displayName } }
        .distinctUntilChanged()
        .flatMapLatest { searchRepository.searchContacts("", filter) }
        .mapNotNull { result ->
            when (result) {
                is SearchResults.Complete -> result.data.filterIsInstance<QueriedSearchContact>()
                SearchResults.Empty, is SearchResults.Error -> emptyList()
                SearchResults.Loading -> null
            }
        }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)
}
