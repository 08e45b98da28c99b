package co.renmetor.searchv2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.renmetor.db.dao.UserDao
import com.garbeno.core.domain.repository.UserRepository
import com.garbeno.core.util.SingleUseActionPublisher
import com.garbeno.core.util.format.RawNumberFormatter
import com.garbeno.search.domain.model.QueriedSearchContact
import com.garbeno.search.domain.model.SearchFilter
import com.garbeno.search.domain.model.SearchResults
import com.garbeno.search.domain.usecase.SearchCachedUseCase
import java.time.Clock
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * The dialer's search of the cached contacts: for the typed query, the number itself when it can be dialed,
 * then the stored contacts whose name or number match it (SearchCachedUseCase, phone contacts only). A tap
 * is published to the dialer host (SearchClickAction), which places the call.
 */
internal class CachedDialpadContactsViewModel(
    private val formatter: RawNumberFormatter,
    private val searchCachedUseCase: SearchCachedUseCase,
    private val clock: Clock,
    private val userDao: UserDao,
    private val userRepository: UserRepository,
    private val searchClickPublisher: SingleUseActionPublisher<SearchClickAction>,
    private val searchVariant: SearchVariant,
) : ViewModel() {

    /** A row of the results: the typed number to dial, or a matching contact. */
    sealed class Row {
        data class DialNumber(val number: String) : Row()
        data class Contact(val contact: QueriedSearchContact) : Row()
    }

    private val query = MutableStateFlow<String?>(null)

    @OptIn(ExperimentalCoroutinesApi::class)
    val rows: StateFlow<List<Row>> = query
        .flatMapLatest { typed ->
            val text = typed?.trim().orEmpty()
            if (text.isEmpty()) {
                flowOf(emptyList())
            } else {
                val dial = listOfNotNull(
                    Row.DialNumber(formatter.extractDialable(text)).takeIf { formatter.isDialableQuery(text) }
                )
                searchCachedUseCase.searchCached(text, SEARCH_FILTER, false, clock, EXPIRATION_THRESHOLD)
                    .map { result ->
                        dial + when (result) {
                            is SearchResults.Complete -> result.data.filterIsInstance<QueriedSearchContact>().map { Row.Contact(it) }
                            else -> emptyList()
                        }
                    }
            }
        }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    fun onQueryChanged(text: String) {
        query.value = text
    }

    fun onRowClick(row: Row) {
        searchClickPublisher.publish(
            when (row) {
                is Row.DialNumber -> SearchClickAction.SearchDialRawNumberClickAction(row.number)
                is Row.Contact -> SearchClickAction.SearchQueriedContactRowClick(row.contact)
            }
        )
    }

    fun onRowLongClick(row: Row) {
        searchClickPublisher.publish(
            when (row) {
                is Row.DialNumber -> SearchClickAction.SearchDialRawNumberLongClickAction(row.number)
                is Row.Contact -> SearchClickAction.SearchQueriedContactRowLongClick(row.contact)
            }
        )
    }

    /** The keypad's call key: the typed number, dialed as the raw-number row dials it. */
    fun dialNumber(number: String) {
        searchClickPublisher.publish(SearchClickAction.SearchDialRawNumberClickAction(formatter.extractDialable(number)))
    }

    companion object {
        /** The dialer lists contacts that can be called: phone numbers only, of every target the user has. */
        val SEARCH_FILTER = SearchFilter(phonesOnly = true, allTargets = true)

        /** How long the frequent contacts of an empty query count (SearchCachedUseCase's time window). */
        const val EXPIRATION_THRESHOLD = 2 * 60 * 60 * 1000L
    }
}
