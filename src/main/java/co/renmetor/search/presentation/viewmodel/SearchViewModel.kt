/*
 * Drives a contact search screen: with an empty query it lists calls on hold and recent contacts,
 * otherwise it runs a repository search and, for queries shaped like a phone number, offers a row
 * to add the typed number. recentAndOnHoldContacts is kept current from the on-hold calls flow and
 * up to 20 recent contacts, and adapterList combines it with the query and the add-number state.
 * startAddingTypedNumber resolves the current query to a dial number and publishes it through
 * contactSelection.
 */
package co.renmetor.search.presentation.viewmodel

import android.content.res.Resources
import android.telephony.PhoneNumberUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import co.renmetor.core.domain.model.Call
import co.renmetor.core.domain.model.ContactWithDetails
import co.renmetor.core.domain.repository.ActiveCallRepository
import co.renmetor.core.domain.repository.ContactRepository
import co.renmetor.core.domain.repository.SearchRepository
import co.renmetor.search.R
import co.renmetor.search.domain.model.ContactSelection
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.launch

class SearchViewModel @Inject constructor(
    private val resources: Resources,
    private val contactRepository: ContactRepository,
    private val activeCallRepository: ActiveCallRepository,
    private val searchRepository: SearchRepository
) : ViewModel() {
    /**
     * Progress of resolving the typed number; Error keeps the query that was looked up.
     */
    sealed class AddNumberState {
        object Loading : AddNumberState()
        object Loaded : AddNumberState()
        data class Error(val query: String) : AddNumberState()
    }

    /**
     * Shapes of the list shown; Empty and Error keep only the add-number row, if any, and Empty
     * also carries the query.
     */
    sealed class ContactResults {
        abstract val list: List<SearchItemViewModel>
        data class NotEmpty(override val list: List<SearchItemViewModel>) : ContactResults()
        data class Empty(override val list: List<SearchItemViewModel>, val query: String) : ContactResults()
        data class Error(override val list: List<SearchItemViewModel>) : ContactResults()
    }

    private val recentContactsHeader = SearchItemViewModel.Header(resources.getString(R.string.recent_contacts))
    private val contactsOnHoldHeader = SearchItemViewModel.Header(resources.getString(R.string.calls_on_hold))

    // Attaches to each contact the phone numbers it currently has on hold
    private fun Flow<List<ContactWithDetails>>.combineWithCallsOnHold(callsOnHold: Flow<List<Call>>): Flow<List<SearchItemViewModel.Contact>> =
        combine(callsOnHold) { contacts, calls ->
            val numbersOnHold = calls.groupByTo(mutableMapOf(), { it.contactKey }, { it.phoneNumber })
            contacts.map { contact ->
                contact.toSearchItemViewModel(resources, numbersOnHold[contact.affinity.contactKey].orEmpty())
            }
        }

    private val callsOnHold = activeCallRepository.getCallsOnHold()
    /**
     * Fetches at most 20 recent contacts once per collection and drops those without phone
     * numbers; the combine then re-emits them whenever the on-hold calls change.
     */
    private val recentContacts = flow {
        emit(contactRepository.getRecentIndividualContactsWithDetails(20)
            .filter { it.phoneNumbers.isNotEmpty() })
    }.combineWithCallsOnHold(callsOnHold)
    /**
     * mapLatest drops the mapping of an older call list once a newer one arrives.
     */
    private val contactsOnHold = callsOnHold.mapLatest { calls ->
        calls.map { it.toSearchItemViewModel(resources) }
    }

    /**
     * Starts as a single Loading item because combine emits nothing until both sources have
     * emitted; the collection runs in viewModelScope, independent of observers.
     */
    private val recentAndOnHoldContacts = MutableStateFlow<List<SearchItemViewModel>>(listOf(SearchItemViewModel.Loading)).apply {
        combine(recentContacts, contactsOnHold) { recentContacts, contactsOnHold ->
            mutableListOf<SearchItemViewModel>().apply {
                // The on-hold section appears only when there are calls on hold, while the recent
                // header is always added, even before an empty list.
                if (contactsOnHold.isNotEmpty()) {
                    add(contactsOnHoldHeader)
                    addAll(contactsOnHold)
                }
                add(recentContactsHeader)
                addAll(recentContacts)
            }
        }.onEach { value = it }.launchIn(viewModelScope)
    }

    private val query = MutableStateFlow("")
    /**
     * Kept so that a new request can cancel a lookup still in flight.
     */
    var addingNumber: Job? = null

    private val _addNumber = MutableStateFlow<AddNumberState?>(null)
    val addNumber = _addNumber.asLiveData(viewModelScope.coroutineContext)

    private val _contactSelection = MutableStateFlow<ContactSelection?>(null)
    /**
     * filterNotNull skips the initial null, so observers receive only real selections.
     */
    val contactSelection = _contactSelection.filterNotNull().asLiveData(viewModelScope.coroutineContext)

    fun setSearchQuery(text: String) {
        query.value = text
    }

    fun searchAgain() {
    }

    fun selectContact(contactSelection: ContactSelection) {
        _contactSelection.value = contactSelection
    }

    fun startAddingTypedNumber() {
        // Read once before launching, so later typing does not change the number looked up or the
        // query stored in Error.
        val query = query.value
        _addNumber.value = AddNumberState.Loading
        addingNumber?.cancel()
        addingNumber = viewModelScope.launch {
            val contactDialNumber = contactRepository.getContactDialNumberForTypedNumber(query)
            if (contactDialNumber != null) {
                _addNumber.value = AddNumberState.Loaded
                selectContact(ContactSelection(contactDialNumber.contactKey, contactDialNumber.dialNumber))
            } else {
                _addNumber.value = AddNumberState.Error(query)
            }
        }
    }

    /**
     * The anonymous object only bundles the three latest values for the transform below.
     */
    val adapterList = combine(recentAndOnHoldContacts, query, _addNumber) { recent, query, addNumber ->
        object {
            val recent = recent
            val query = query
            val addNumber = addNumber
        }
    }.transformLatest { adapterListInput ->
        if (adapterListInput.query.isEmpty()) {
            emit(ContactResults.NotEmpty(adapterListInput.recent))
        } else {
            val list = if (PhoneNumberUtils.isGlobalPhoneNumber(adapterListInput.query)) {
                // The flag shows progress on the row: true only while the add-number state is
                // Loading.
                listOf(SearchItemViewModel.AddNumberToCall(adapterListInput.query, adapterListInput.addNumber == AddNumberState.Loading))
            } else emptyList()
            // Shows the add-number row with a Loading placeholder while the search runs.
            emit(ContactResults.NotEmpty(list + SearchItemViewModel.Loading))
            try {
                // Search results get no on-hold numbers attached, unlike the recent list.
                val results = searchRepository.searchContacts(adapterListInput.query)
                    .map { it.toSearchItemViewModel(resources, emptyList()) }
                if (results.isEmpty()) {
                    emit(ContactResults.Empty(list, adapterListInput.query))
                } else emit(ContactResults.NotEmpty(list + results))
            } catch (e: Exception) {
                emit(ContactResults.Error(list))
            }
        }
    }.asLiveData(viewModelScope.coroutineContext)
}
