/*
 * Searches the device's contacts for the host's search-field text and turns each result into a
 * state for the device contacts screen. The query text is trimmed, de-duplicated, gated by
 * searchWanted and searched with flatMapLatest. Each emitted state closes the gate again, so
 * refresh can reopen it to search the same text anew. Number taps create a contact from the device
 * contact on the injected dispatcher and publish the matching SearchClickAction, or a failure
 * action.
 */
package co.renmetor.searchv2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.renmetor.usecase.CreateContactFromDeviceUseCase
import com.garbeno.core.domain.model.PhoneNumber
import com.garbeno.core.util.SingleUseActionPublisher
import com.garbeno.core.util.format.RawNumberFormatter
import com.garbeno.search.SearchRepository
import com.garbeno.search.domain.model.DeviceContact
import com.garbeno.search.domain.model.SearchResults
import com.garbeno.search.domain.usecase.CalculateTextMatchesUseCase
import com.garbeno.searchui.devicecontacts.model.SearchDeviceContactUIModel
import com.garbeno.searchui.devicecontacts.model.SearchDeviceContactsScreenState
import com.garbeno.searchui.shared.model.SearchContactPhoneNumberUIModel
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The search tab of the phone's own contacts (DeviceContactsFragment): the device contacts whose name or number
 * match the host's search field (SearchRepository.searchDeviceContacts), the name's matches marked
 * (CalculateTextMatchesUseCase). A tapped number makes the device contact one of the user's contacts
 * (CreateContactFromDeviceUseCase) and publishes it to the host (SearchClickAction.SearchContactRowClick, or
 * ShadowNumberCreationFailed when that fails).
 */
internal class DeviceContactsViewModel(
    private val createContactFromDeviceUseCase: CreateContactFromDeviceUseCase,
    private val calculateTextMatchesUseCase: CalculateTextMatchesUseCase,
    private val dispatcher: CoroutineDispatcher,
    private val searchClickPublisher: SingleUseActionPublisher<SearchClickAction>,
    private val formatter: RawNumberFormatter,
    private val searchRepository: SearchRepository,
    private val searchVariant: SearchVariant,
) : ViewModel() {

    /**
     * Null until the fragment sends the first field text; filterNotNull holds the search back
     * until then, so the state stays at Loading.
     */
    private val query = MutableStateFlow<String?>(null)

    /** True while a search of the current query is wanted (the first one, or again after refresh). */
    private val searchWanted = MutableStateFlow(true)

    /**
     * Trimming before distinctUntilChanged means "ab" followed by "ab " starts no new search.
     * combine emits once both sides have a value and again on any new text, because the filtered
     * gate keeps its last true. flatMapLatest cancels the running search whenever a new text
     * arrives.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val screenState: StateFlow<SearchDeviceContactsScreenState> = query.filterNotNull()
        .map { it.trim() }
        .distinctUntilChanged()
        .combine(searchWanted.filter { it }) { text, _ -> text }
        .flatMapLatest { text -> searchRepository.searchDeviceContacts(text).map { toScreenState(it, text) } }
        .onEach { searchWanted.value = false }
        .stateIn(viewModelScope, SharingStarted.Eagerly, SearchDeviceContactsScreenState.Loading)

    fun onQueryChanged(text: String) {
        query.value = text
    }

    /** Searches the current query again (after the contacts permission is granted). */
    fun refresh() {
        // The pipeline sets the gate to false after every emitted state, so this write is a real
        // change. A StateFlow ignores a write of the value it already holds, and only the change
        // makes combine re-emit the same text and restart the search.
        searchWanted.value = true
    }

    fun onNumberClick(contact: DeviceContact, number: PhoneNumber) = openContact(contact, number, longClick = false)

    fun onNumberLongClick(contact: DeviceContact, number: PhoneNumber) = openContact(contact, number, longClick = true)

    private fun openContact(contact: DeviceContact, number: PhoneNumber, longClick: Boolean) {
        viewModelScope.launch {
            val rawNumber = formatter.getRawNumber(number.dialString)
            val action = try {
                // The raw number is both passed to the use case and carried in the published row,
                // together with the created contact's key and targetKey.
                val created = withContext(dispatcher) { createContactFromDeviceUseCase.createContact(contact.id, rawNumber) }
                val row = SearchClickAction.SearchContactRow(created.key, created.targetKey, rawNumber)
                if (longClick) SearchClickAction.SearchContactRowLongClick(row) else SearchClickAction.SearchContactRowClick(row)
            } catch (e: CancellationException) {
                // Cancellation is rethrown so that a cleared view model stops here instead of
                // publishing a failure.
                throw e
            } catch (e: Exception) {
                // Any other failure, in creation or in building the row, reaches the host as
                // ShadowNumberCreationFailed.
                SearchClickAction.ShadowNumberCreationFailed
            }
            searchClickPublisher.publish(action)
        }
    }

    private fun toScreenState(results: SearchResults<DeviceContact>, query: String): SearchDeviceContactsScreenState =
        when (results) {
            is SearchResults.Complete -> if (results.data.isEmpty()) {
                // A complete result with no contacts shows the same Empty state as an empty
                // result.
                SearchDeviceContactsScreenState.Empty(query)
            } else {
                SearchDeviceContactsScreenState.Success(results.data.map { toUIModel(it, query) }.toImmutableList())
            }
            is SearchResults.Empty -> SearchDeviceContactsScreenState.Empty(query)
            is SearchResults.Loading -> SearchDeviceContactsScreenState.Loading
            // The provider refuses a query without the contacts permission.
            is SearchResults.Error -> if (results.exception is SecurityException) {
                SearchDeviceContactsScreenState.PermissionMissing
            } else {
                SearchDeviceContactsScreenState.Error(com.garbeno.searchui.R.string.search_device_contacts_error)
            }
        }

    /**
     * The device contact's id serves as both the view id and the avatar seed, and the name carries
     * the query's matches. Each number's tap and indicator tap both open it as a plain click; only
     * the indicator's long tap opens it as a long click.
     */
    private fun toUIModel(contact: DeviceContact, query: String) = SearchDeviceContactUIModel(
        viewId = contact.id,
        avatarSeed = contact.id,
        name = calculateTextMatchesUseCase.calculate(query, contact.name),
        imageUrl = contact.imageUri,
        phoneNumbers = contact.phoneNumbers.map { number ->
            SearchContactPhoneNumberUIModel(
                value = number.displayString,
                label = number.label,
                onClick = { onNumberClick(contact, number) },
                onIndicatorClick = { onNumberClick(contact, number) },
                onIndicatorLongClick = { onNumberLongClick(contact, number) },
            )
        }.toImmutableList(),
    )
}
