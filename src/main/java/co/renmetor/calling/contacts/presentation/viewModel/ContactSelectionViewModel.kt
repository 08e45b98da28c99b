/*
 * Drives a contact-picking screen that either adds a caller to a call or transfers it, depending
 * on the template it is given. A search filter is built once from the template, an experiment flag
 * and the transfer configuration. That filter feeds three default sources: template items
 * (executive contacts and park-in groups for transfer), calls on hold, and frequent contacts from
 * an empty-query search. Debounced, retryable search text drives a second search, and
 * contactResults shows either the default list or the search results, sometimes with an
 * add-typed-number row. Picking a contact or a typed number ends in a one-shot navigation event,
 * and the Factory reads the call key, call UUID and template from CreationExtras that createExtras
 * filled in.
 */
package co.renmetor.calling.contacts.presentation.viewModel

import android.content.res.Resources
import android.telephony.PhoneNumberUtils
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import co.renmetor.calling.R
import co.renmetor.calling.contacts.domain.TransferEligibilityChecker
import co.renmetor.calling.contacts.presentation.DenialReason
import co.renmetor.calling.domain.usecase.CallOperationInterruptionUseCase
import co.renmetor.calling.domain.usecase.ExecutiveContactsUseCase
import co.renmetor.calling.domain.usecase.GroupAsContactUseCase
import co.renmetor.calling.domain.usecase.ParkInGroupsUseCase
import co.renmetor.calling.transfer.domain.usecase.TransferConfigurationUseCase
import co.renmetor.calling.transfer.presentation.TransferParameters
import co.renmetor.calling.transfer.presentation.TransferType
import co.renmetor.calling.transfer.presentation.viewcase.TransferInfoViewCase
import com.garbeno.core.data.network.model.ContactFilter
import com.garbeno.core.domain.model.Call
import com.garbeno.core.domain.model.ContactType
import com.garbeno.core.domain.model.ContactWithDetails
import com.garbeno.core.domain.model.DisplayContact
import com.garbeno.core.domain.repository.ActiveCallRepository
import com.garbeno.core.domain.repository.ContactRepository
import com.garbeno.core.domain.repository.UserRepository
import com.garbeno.core.domain.usecase.GetContactByPhoneNumberUseCase
import com.garbeno.core.domain.usecase.IsTractorSupplyExperimentEnabledUseCase
import com.garbeno.core.util.EventWrapper
import com.garbeno.core.util.abbreviate
import com.garbeno.logging.AppLog
import com.garbeno.search.SearchRepository
import com.garbeno.search.domain.model.ContactSelection
import com.garbeno.search.domain.model.QueriedSearchContact
import com.garbeno.search.domain.model.QueriedSearchItem
import com.garbeno.search.domain.model.SearchFilter
import com.garbeno.search.domain.model.SearchResults
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.milliseconds

/**
 * The opt-ins are needed for flatMapLatest and transformLatest (experimental) and for debounce
 * (preview), all used in the flows below.
 */
@OptIn(ExperimentalCoroutinesApi::class, FlowPreview::class)
internal class ContactSelectionViewModel(
    private val appLog: AppLog,
    activeCallRepository: ActiveCallRepository,
    private val callContactKey: String,
    private val callUuid: String,
    private val contactRepository: ContactRepository,
    executiveContactsUseCase: ExecutiveContactsUseCase,
    private val getContactByPhoneNumberUseCase: GetContactByPhoneNumberUseCase,
    private val groupAsContactUseCase: GroupAsContactUseCase,
    interruptionUseCase: CallOperationInterruptionUseCase,
    private val isTractorSupplyExperimentEnabled: IsTractorSupplyExperimentEnabledUseCase,
    parkInGroupsUseCase: ParkInGroupsUseCase,
    private val resources: Resources,
    private val searchDebounce: Int,
    private val searchRepository: SearchRepository,
    private val template: ContactListTemplate,
    private val transferConfigurationUseCase: TransferConfigurationUseCase,
    private val transferEligibilityChecker: TransferEligibilityChecker,
    private val transferInfoViewCase: TransferInfoViewCase,
    private val userRepository: UserRepository,
) : ViewModel() {
    /**
     * The filter is worked out once: the flow emits a single value, and shareIn with Eagerly and
     * replay 1 runs the suspending checks at construction and replays that one value to every
     * later collector. Every combine below therefore sees a fixed filter.
     */
    private val searchFilterFlow = flow {
        emit(
            when (template) {
                ContactListTemplate.ADD_CALLER -> {
                    // With the experiment on, adding a caller only offers shared company contacts.
                    if (isTractorSupplyExperimentEnabled.isEnabled()) {
                        // The call's own contact key is always put in ignoreContacts, so the party
                        // already on the call is never offered again.
                        SearchFilter(
                            filter = ContactFilter.ALL,
                            types = setOf(ContactType.SHARED),
                            phonesOnly = true,
                            ignoreContacts = listOf(callContactKey),
                        )
                    } else {
                        // Without the experiment, the add-caller filter keeps the default filter
                        // and type and only requires contacts with phones.
                        SearchFilter(
                            phonesOnly = true,
                            ignoreContacts = listOf(callContactKey),
                        )
                    }
                }

                ContactListTemplate.TRANSFER -> {
                    if (isTractorSupplyExperimentEnabled.isEnabled()) {
                        // With the experiment on, transfer targets are limited to shared contacts
                        // that can be transferred, as in the add-caller case.
                        SearchFilter(
                            filter = ContactFilter.ALL,
                            types = setOf(ContactType.SHARED),
                            transferableOnly = true,
                            ignoreContacts = listOf(callContactKey),
                        )
                    }
                    else {
                        // first() suspends until the configuration flow has emitted, so the
                        // filter, and everything combined with it, waits for the transfer
                        // configuration.
                        transferConfigurationUseCase.transferConfiguration.first().let {
                            // Example: canTransferInternational = false gives domesticOnly = true,
                            // so only domestic numbers are searched.
                            val restrictInternationalSearch = !it.canTransferInternational
                            // Example: external transfer on and outbound transfer off gives
                            // ContactFilter.ALL, and every other combination falls to
                            // ContactFilter.TARGET.
                            val limitSearchToInternalNumbers =
                                it.externalTransferEnabled && !it.outboundTransferEnabled
                            val filter = when {
                                limitSearchToInternalNumbers -> ContactFilter.ALL
                                else -> ContactFilter.TARGET
                            }

                            SearchFilter(
                                filter = filter,
                                transferableOnly = true,
                                ignoreContacts = listOf(callContactKey),
                                domesticOnly = restrictInternationalSearch,
                            )
                        }
                    }
                }
            }
        )
    }.shareIn(viewModelScope, SharingStarted.Eagerly, 1)

    // Filter used for the frequent items shown while the query is empty (SearchRepository.searchItems searches the
    // contacts stored on this device, as this list asks)
    private val searchFilterStateFlow = searchFilterFlow
        .shareIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            replay = 1
        )
    /**
     * A null call list becomes empty. The replay of 1 lets the on-hold items, the frequent list
     * and the later first() in contactResults all read the latest list, and Lazily starts the
     * upstream only on the first collector.
     */
    private val callsOnHoldFlow = activeCallRepository.observeCalls().map { it.orEmpty() }
        .shareIn(viewModelScope, SharingStarted.Lazily, 1)

    // Combines the executive contacts and the park-in groups into the transfer template items.
    private fun buildTransferTemplateItemsFlow(
        executiveContactsUseCase: ExecutiveContactsUseCase,
        parkInGroupsUseCase: ParkInGroupsUseCase,
    ): Flow<List<ContactSelectionItemViewModel>> {
        // Groups without a principal key, or whose principal is the call's own contact, are
        // dropped before mapping, which is what keeps the !! below from throwing.
        val executiveContactsFlow = combine(
            executiveContactsUseCase.observeContacts(),
            searchFilterFlow
        ) { groups, searchFilter ->
            groups
                .filter { it.principalKey != null && !searchFilter.ignoreContacts.contains(it.principalKey) }
                .map { group ->
                    groupAsContactUseCase.getContactWithDetails(
                        group = group,
                        contactKey = group.principalKey!!
                    )
                }
        }

        // The park-in groups under their "!park!"-marked keys (TransferTemplateItemsFlow), which selectContact parks in.
        val groupsFlow: Flow<List<ContactWithDetails>> = co.renmetor.calling.contacts.presentation.viewModel
            .buildTransferTemplateItemsFlow(parkInGroupsUseCase.getGroups(), groupAsContactUseCase::getContactWithDetails)

        // Each section gets its header only when it has entries. Example: two executive contacts
        // and no groups give [executive header, contact, contact], and both empty give an empty
        // list.
        return combine(executiveContactsFlow, groupsFlow) { executive, groups ->
            buildList<ContactSelectionItemViewModel> {
                // Items get an empty dial-number list because these entries are never matched
                // against calls on hold.
                if (executive.isNotEmpty()) {
                    add(ContactSelectionItemViewModel.Header(resources.getString(R.string.transfer_executive_contacts_header)))
                    addAll(executive.map { it.contactFromDetails(resources, listOf()) })
                }
                if (groups.isNotEmpty()) {
                    add(ContactSelectionItemViewModel.Header(resources.getString(R.string.transfer_park_in_groups_header)))
                    addAll(groups.map { it.contactFromDetails(resources, listOf()) })
                }
            }
        }
    }

    /**
     * Add-caller has no template section. flowOf emits one empty list so that the combine below
     * can still emit.
     */
    private val itemsForTemplateFlow: Flow<List<ContactSelectionItemViewModel>> = when (template) {
        ContactListTemplate.ADD_CALLER -> flowOf(listOf<ContactSelectionItemViewModel>())

        ContactListTemplate.TRANSFER -> buildTransferTemplateItemsFlow(
            executiveContactsUseCase = executiveContactsUseCase,
            parkInGroupsUseCase = parkInGroupsUseCase
        )
    }

    /**
     * The frequent list is an empty-query search with the shared filter, re-run for each filter
     * through flatMapLatest. Loading becomes a single Loading marker item, which combinedItemsFlow
     * checks before adding a header. Empty and Error both give nothing.
     */
    private val frequentItemsFlow: Flow<List<ContactSelectionItemViewModel>> = combine(
        searchFilterStateFlow.flatMapLatest { searchFilter ->
            searchRepository.searchItems(
                query = "",
                filter = searchFilter,
            )
        },
        callsOnHoldFlow
    ) { results, callsOnHold ->
            when (results) {
                is SearchResults.Complete -> mapToItemViewModelList(
                    results.data,
                    callsOnHold,
                    useExperimentTransferItemViewModel = false
                )
                is SearchResults.Empty -> listOf()
                is SearchResults.Error -> listOf()
                is SearchResults.Loading -> listOf(ContactSelectionItemViewModel.Loading)
            }
        }

    /**
     * Each held call becomes a contact item with group data looked up per call on every emission.
     * Calls whose contact key is the call's own contact are left out.
     */
    private val onHoldItemsFlow = combine(
        callsOnHoldFlow, searchFilterFlow
    ) { calls, searchFilter ->
        calls.map { call ->
            call.contactFromCall(getCallGroupData(call), resources)
        }.filter {
            // The filter is applied after mapping, so group data is still fetched for the calls it
            // removes.
            !searchFilter.ignoreContacts.contains(it.contactKey)
        }
    }

    // Combine all the sublists together. Order is: items + onHold + frequent
    // The items are provided by the template and are consistently above everything else
    private val combinedItemsFlow = combine(
        itemsForTemplateFlow,
        onHoldItemsFlow,
        frequentItemsFlow,
    ) { items, onHoldItems, frequentItems ->
        buildList<ContactSelectionItemViewModel> {
            // Template items come first, each with its own headers already built in.
            addAll(items)

            // The on-hold header appears only when at least one held call is left after filtering.
            if (onHoldItems.isNotEmpty()) {
                add(ContactSelectionItemViewModel.Header(resources.getString(com.garbeno.search.R.string.on_hold_header)))
                addAll(onHoldItems)
            }
            // When the frequent list is only the Loading marker, the header is skipped but the
            // marker is still appended below, so a spinner shows without a title.
            if (frequentItems.isNotEmpty() && frequentItems.first() != ContactSelectionItemViewModel.Loading) {
                add(
                    ContactSelectionItemViewModel.Header(
                        resources.getString(
                            when (template) {
                                ContactListTemplate.ADD_CALLER -> R.string.add_caller_frequent_contacts_header
                                ContactListTemplate.TRANSFER -> R.string.transfer_frequent_contacts_header
                            }
                        )
                    )
                )
            }
            // Frequent items are appended even when empty; an empty list simply adds nothing.
            addAll(frequentItems)
        }
    }

    /**
     * null means no typed-number attempt is pending or showing. Loading marks the AddNumberToCall
     * row as in progress, and Error carries the texts for the screen.
     */
    private val addNumberStateMutable = MutableStateFlow<AddNumberState?>(value = null)
    /**
     * Read-only view of the add-number state for the screen.
     */
    val addNumberState: StateFlow<AddNumberState?> = addNumberStateMutable.asStateFlow()

    /**
     * Holds the trimmed text from setSearchText, without debounce; startAddingTypedNumber reads it
     * directly.
     */
    private val searchTextMutable = MutableStateFlow("")
    /**
     * Example: typing "5", "55", "555" within the debounce window emits only "555", once the pause
     * exceeds searchDebounce milliseconds.
     */
    private val searchTextFlow = searchTextMutable.debounce(searchDebounce.milliseconds)

    /**
     * Only changes in this counter matter: each increment is a new value, so the StateFlow emits
     * and the search for the unchanged text can run again.
     */
    private val searchRetryMutable = MutableStateFlow(0)
    /**
     * flatMapLatest cancels the search still running for an older text and filter pair as soon as
     * a new pair arrives.
     */
    private val searchResultsFlow =
        pairSearchInputs(searchTextFlow, searchRetryMutable, searchFilterFlow).flatMapLatest { (text, searchFilter) ->
            // The add-caller search is not kept to the stored contacts (its filter, unlike the transfer's, sets no
            // restrictToLocalContacts): a typed query goes to the server's search, which stores the contacts it finds.
            if (template == ContactListTemplate.ADD_CALLER && text.isNotEmpty()) searchRepository.searchContacts(text, searchFilter)
            else searchRepository.searchItems(
                query = text,
                filter = searchFilter,
            )
        }

    /**
     * AdapterListResult only bundles the four combined values so they can be read by name
     * below.
     */
    val contactResults: StateFlow<ContactResults> = adapterList(
        combinedItemsFlow,
        searchTextFlow,
        addNumberStateMutable,
        searchResultsFlow
    ).transformLatest { input ->
        if (input.query.isEmpty() && input.items.isNotEmpty()) {
            // With an empty query and a non-empty default list, the default list is shown as is.
            // An empty query with an empty default list falls through and shows the results of the
            // search for "".
            emit(ContactResults.Populated(list = input.items))
            return@transformLatest
        }

        // Built fresh for each input, so rows from an earlier query never carry over.
        val adapterList = mutableListOf<ContactSelectionItemViewModel>()
        // With the experiment on, the typed-number row is never offered.
        if (isTractorSupplyExperimentEnabled.isEnabled()) {
            // don't add number to keypad if experiment enabled.
        } else if (PhoneNumberUtils.isGlobalPhoneNumber(input.query)) {
            // PhoneNumberUtils.isGlobalPhoneNumber accepts an optional leading + followed by
            // digits, dots or dashes. Example: "+15551234" adds the row, while "bob" or "" does
            // not.
            adapterList.add(
                ContactSelectionItemViewModel.AddNumberToCall(
                    phoneNumber = input.query,
                    addingToCall = input.addNumberState == AddNumberState.Loading,
                    label = buildDialingLabel(phoneNumber = input.query)
                )
            )
        }

        when (val results = input.results) {
            is SearchResults.Complete -> {
                // Reads the replayed list of held calls so that matching contacts can show their
                // held numbers. It suspends until the repository has emitted at least once.
                val callsOnHold = callsOnHoldFlow.first()
                // The experiment item layout is used only for transfer, and only when the user's
                // new-transfer flag is set.
                val useExperimentTransferItemViewModel = template == ContactListTemplate.TRANSFER &&
                    userFlow.first()
                // Only contact results survive the mapping; other item kinds are dropped.
                val searchItems = mapToItemViewModelList(results.data, callsOnHold, useExperimentTransferItemViewModel)

                // When the mapping leaves nothing, Populated may still carry just the typed-number
                // row, or be empty.
                if (searchItems.isNotEmpty()) {
                    adapterList.addAll(searchItems)
                }

                emit(
                    ContactResults.Populated(
                        list = adapterList
                    )
                )
            }
            is SearchResults.Empty -> {
                // Empty keeps the query for the screen's message, and its list may still hold the
                // typed-number row.
                emit(
                    ContactResults.Empty(
                        list = adapterList,
                        query = input.query
                    )
                )
            }

            is SearchResults.Error -> {
                // Error keeps the typed-number row, so dialing the typed number is still possible
                // when the search fails.
                emit(
                    ContactResults.Error(
                        list = adapterList,
                    )
                )
            }

            is SearchResults.Loading -> {
                // The Loading marker goes after any typed-number row, so that row stays on top
                // while the search runs.
                adapterList.add(ContactSelectionItemViewModel.Loading)
                emit(ContactResults.Populated(list = adapterList))
            }
        }
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = ContactResults.Populated(listOf(ContactSelectionItemViewModel.Loading))
    )

    /**
     * Passed straight through from the interruption use case for this call.
     */
    val interruptionState: Flow<Boolean> = interruptionUseCase.shouldInterrupt(callUuid)

    /**
     * Starts at StandBy. NavigationEvent is a plain class compared by identity, so setting the
     * same instruction twice still emits both times.
     */
    private val navigationEventMutable = MutableStateFlow(
        NavigationEvent(ContactSelectionNavInstructions.StandBy)
    )
    /**
     * The screen observes this and acts on each event once through instructions.
     */
    val navigationEvents = navigationEventMutable.asStateFlow()

    /**
     * Only the user's new-transfer flag is kept, and distinctUntilChanged stops unrelated user
     * updates from emitting. Replay 1 lets contactResults read it with first().
     */
    private val userFlow = userRepository.observeUser()
        .map { user -> user.isNewTransferCallExperimentEnabled }
        .distinctUntilChanged()
        .shareIn(viewModelScope, SharingStarted.Lazily, 1)

    /**
     * Recomputed from the template on each read.
     */
    val title: String
        get() = when (template) {
            ContactListTemplate.ADD_CALLER -> resources.getString(R.string.add_caller_title)
            ContactListTemplate.TRANSFER -> resources.getString(R.string.transfer_title)
        }

    class NavigationEvent(
        private val instruction: ContactSelectionNavInstructions
    ) : EventWrapper<ContactSelectionNavInstructions>(instruction) {
        /** The instruction the first time it is read, then null (the screen acts on each event once). */
        val instructions: ContactSelectionNavInstructions? get() = getContentIfNotHandled()
    }

    /**
     * States of the typed-number lookup run by startAddingTypedNumber.
     */
    sealed class AddNumberState {
        object Loading : AddNumberState()
        data class Error(val title: String, val description: String?) : AddNumberState()
        object Loaded : AddNumberState()
    }

    /**
     * What the screen shows. Every case carries a list, which may hold only the typed-number row
     * or a Loading marker.
     */
    sealed class ContactResults {
        abstract val list: List<ContactSelectionItemViewModel>

        data class Error(
            override val list: List<ContactSelectionItemViewModel>
        ) : ContactResults()

        data class Empty(
            override val list: List<ContactSelectionItemViewModel>,
            val query: String
        ) : ContactResults()

        data class Populated(
            override val list: List<ContactSelectionItemViewModel>
        ) : ContactResults()
    }

    /**
     * Returns the typed-number row to its idle look, for example after the screen has shown an
     * Error.
     */
    fun clearAddNumberState() {
        addNumberStateMutable.value = null
    }

    fun retrySearch() {
        // Bumps the counter so that the search flow re-runs with the same text and filter.
        searchRetryMutable.value = searchRetryMutable.value + 1
    }

    fun setSearchText(text: String) {
        // Trimming makes " 555 " and "555" the same value, and MutableStateFlow ignores an equal
        // value, so no new search starts for it.
        searchTextMutable.value = text.trim()
    }

    private var activeJob: Job? = null

    fun startAddingTypedNumber() {
        // Reads the current trimmed text rather than the debounced flow, so a number typed just
        // before the tap is used.
        val phoneNumber = searchTextMutable.value
        addNumberStateMutable.value = AddNumberState.Loading
        // Cancels any earlier lookup so that only the latest attempt writes the state.
        activeJob?.cancel()
        activeJob = viewModelScope.launch {

            // These are worked out per tap; the search filter was built only once.
            val restrictInternationalSearch: Boolean
            val limitSearchToInternalNumbers: Boolean
            // Add-caller looks numbers up with no domestic or company limit.
            if (template == ContactListTemplate.TRANSFER) {
                val config = transferConfigurationUseCase.transferConfiguration.first()
                restrictInternationalSearch = !config.canTransferInternational
                // Example: external transfer off, or outbound transfer on, gives true. External on
                // with outbound off gives false.
                limitSearchToInternalNumbers =
                    !config.externalTransferEnabled || config.outboundTransferEnabled
            } else {
                restrictInternationalSearch = false
                limitSearchToInternalNumbers = false
            }
            when (val contactResult = getContactByPhoneNumberUseCase.invoke(
                phoneNumber = phoneNumber,
                limitToDomestic = restrictInternationalSearch,
                limitToCompany = limitSearchToInternalNumbers,
            )) {
                is GetContactByPhoneNumberUseCase.Result.Failure -> {
                    // Each failure cause becomes a title and an optional description shown through
                    // AddNumberState.Error.
                    val (title, description) = when (contactResult.cause) {
                        GetContactByPhoneNumberUseCase.Result.Failure.Cause.INVALID_NUMBER ->
                            resources.getString(
                                com.garbeno.search.R.string.invalid_phone_number_error,
                                phoneNumber
                            ) to null

                        // Domestic-only failures occur only when restrictInternationalSearch was
                        // passed as true.
                        GetContactByPhoneNumberUseCase.Result.Failure.Cause.LIMIT_TO_DOMESTIC ->
                            resources.getString(R.string.transfer_limit_domestic_title) to
                                resources.getString(R.string.transfer_limit_domestic_description)

                        GetContactByPhoneNumberUseCase.Result.Failure.Cause.LIMIT_TO_COMPANY ->
                            resources.getString(R.string.transfer_limit_company_title) to
                                resources.getString(R.string.transfer_limit_company_description)

                        // These causes share the generic error text, with no description.
                        GetContactByPhoneNumberUseCase.Result.Failure.Cause.MISSING_NUMBER,
                        GetContactByPhoneNumberUseCase.Result.Failure.Cause.CONTACT_NOT_CREATED,
                        GetContactByPhoneNumberUseCase.Result.Failure.Cause.UNKNOWN ->
                            resources.getString(com.garbeno.core.R.string.generic_error) to null
                    }
                    addNumberStateMutable.value = AddNumberState.Error(title, description)
                }

                is GetContactByPhoneNumberUseCase.Result.Success -> {
                    // Set before navigating, so the row stops showing progress.
                    addNumberStateMutable.value = AddNumberState.Loaded

                    val data = ContactSelection(
                        contactKey = contactResult.contactWithDetails.contact.key,
                        dialNumber = contactResult.phoneNumber
                    )
                    // selectContact launches its own coroutine, so cancelling activeJob later does
                    // not stop the navigation that has already started.
                    selectContact(data)
                }
            }
        }
    }

    /**
     * Entry point for a tapped contact. Work runs in viewModelScope, and the outcome arrives as a
     * navigation event.
     */
    fun selectContact(contactSelection: ContactSelection) {
        viewModelScope.launch {
            when (template) {
                ContactListTemplate.ADD_CALLER -> navigateToAddCallerConfirmation(contactSelection)
                ContactListTemplate.TRANSFER -> {
                    // Park-in group keys carry the "!park!" marker; removePrefix strips it only
                    // when it is at the start. Example: "!park!g1" becomes "g1".
                    if (contactSelection.contactKey.contains("!park!"))
                        handleParkCall(
                            contactSelection.copy(contactKey = contactSelection.contactKey.removePrefix("!park!"))
                        )
                    else handleTransferToContact(contactSelection)
                }
            }
        }
    }

    /**
     * The row label depends on the template but always embeds the typed number.
     */
    private fun buildDialingLabel(phoneNumber: String): String {
        return when (template) {
            ContactListTemplate.ADD_CALLER ->
                resources.getString(R.string.add_caller_add_number_label, phoneNumber)

            ContactListTemplate.TRANSFER ->
                resources.getString(R.string.transfer_to_number_label, phoneNumber)
        }
    }

    /**
     * The entry-point target is preferred unless it is null or blank. Example: entryPointTargetKey
     * "" falls back to targetKey.
     */
    private suspend fun getCallGroupData(call: Call): ContactSelectionItemViewModel.GroupData? {
        val groupKey =
            call.entryPointTargetKey?.takeIf {
                it.isNotBlank()
            } ?: call.targetKey
        return getGroupData(groupKey)
    }

    /**
     * Returns null for the current user, for an unknown group, or for a group without a display
     * name, in each case leaving the item with no group data.
     */
    private suspend fun getGroupData(targetKey: String): ContactSelectionItemViewModel.GroupData? {
        // The current user gets no group data
        val currentUser = userRepository.observeUser().first()
        if (targetKey == currentUser.key) {
            return null
        }
        val group = userRepository.observeGroup(targetKey).first() ?: return null
        val groupDisplayLabel = group.displayName ?: return null
        // A null style leaves presenceStyle null.
        val appearOnlineWithStyle = userRepository.fetchGroupStyle(id = group.id)
        return ContactSelectionItemViewModel.GroupData(
            displayLabel = groupDisplayLabel,
            dialNumber = null,
            groupKey = null,
            callerKey = null,
            presenceStyle = appearOnlineWithStyle?.toUI(),
        )
    }

    /**
     * Held calls are grouped by contact key into their phone numbers. Example: two held calls from
     * contact k with numbers A and B give k → [A, B], and contacts with no held call get an empty
     * list.
     */
    private suspend fun mapToItemViewModelList(
        searchItems: List<QueriedSearchItem>,
        callsOnHold: List<Call>,
        useExperimentTransferItemViewModel: Boolean,
    ): List<ContactSelectionItemViewModel> =
        callsOnHold.groupBy({ it.contactKey }, { it.phoneNumber }).let { calls ->
            searchItems.filterIsInstance<QueriedSearchContact>().map { contact ->
                val dialNumbers = calls[contact.contactWithDetails.contact.key] ?: emptyList()
                // Only the experiment layout fetches group data per contact, one suspending lookup
                // for each.
                if (useExperimentTransferItemViewModel) {
                    val groupData = getGroupDataForContact(contact.contactWithDetails)
                    contact.contactComposeFromSearch(resources, groupData, dialNumbers)
                } else
                    contact.contactFromSearch(resources, dialNumbers)
            }
        }

    /**
     * Group ids default to empty, which gives no group data.
     */
    private suspend fun getGroupDataForContact(
        contact: ContactWithDetails
    ): List<ContactSelectionItemViewModel.GroupData> {
        return getGroupDataForNewTransferFlow(contact.contact.key, contact.groupDetailsIds.orEmpty())
    }

    /**
     * Looks up each group id's display contact one at a time and takes its first emission. Ids
     * with no contact are skipped, and only call-center and department groups are kept.
     */
    private suspend fun getGroupDataForNewTransferFlow(
        contactKey: String,
        groupDetailsIds: Set<String>,
    ): List<ContactSelectionItemViewModel.GroupData> =
        mutableListOf<DisplayContact>().apply {
            for (id in groupDetailsIds) {
                contactRepository.observeDisplayContact(id).firstOrNull()?.let { groupContact ->
                    add(groupContact)
                }
            }
        }.filter {
            it.type == ContactType.CALL_CENTER || it.type == ContactType.DEPARTMENT
        }.map {
            // A null display name becomes "". Each entry records the contact's key as callerKey so
            // that the row can tie the group back to the contact.
            ContactSelectionItemViewModel.GroupData(
                displayLabel = it.displayName ?: "",
                dialNumber = it.primaryPhoneNumber?.displayString,
                groupKey = it.key,
                callerKey = contactKey,
                presenceStyle = userRepository.fetchGroupStyle(id = it.key)?.toUI(),
                avatarKey = it.key
            )
        }

    /**
     * Takes only the first emission of the transfer info for this call and selection.
     */
    private suspend fun getTransferInfo(contactSelection: ContactSelection) =
        transferInfoViewCase.getTransferInfo(callUuid, contactSelection).first()

    /**
     * Processes the selected contact for parking the call
     *
     * @param contactSelection represent the selected contact
     */
    private suspend fun handleParkCall(contactSelection: ContactSelection) {
        // Logs the key after the park marker has been stripped.
        appLog.logDebug(
            TAG,
            "transferSelectContact: Park. contactKey=${contactSelection.contactKey}"
        )
        val transferInfo = getTransferInfo(
            contactSelection
        )

        // Parking goes straight to the transfer screen with the PARK type, with no eligibility
        // check.
        navigateToTransfer(
            TransferParameters.TransferTypeSelectionStep(
                transferInfo = transferInfo,
                type = TransferType.PARK
            )
        )
    }

    /**
     * Processes the selected contact for transferring
     *
     * @param contactSelection represent the selected contact
     */
    private suspend fun handleTransferToContact(contactSelection: ContactSelection) {

        // The result is either NONE or OUTBOUND_TRANSFER_DISABLED; only NONE continues the
        // transfer.
        when (val denial = transferEligibilityChecker.isContactEligible(
            contactSelection.contactKey, callUuid
        )) {
            DenialReason.NONE -> {
                appLog.logDebug(
                    TAG,
                    "transferSelectContact: contactKey=${contactSelection.contactKey}, dialNumber=${contactSelection.dialNumber?.abbreviate()}"
                )

                val transferInfo = getTransferInfo(contactSelection)

                navigateToTransferTypeSelection(
                    TransferParameters.ContactSelectionStep(transferInfo)
                )
            }

            DenialReason.OUTBOUND_TRANSFER_DISABLED -> {
                appLog.logDebug(
                    TAG,
                    "transferSelectContact: Denied. contactKey=${contactSelection.contactKey}," +
                        " dialNumber=${contactSelection.dialNumber?.abbreviate()}," +
                        " denial=$denial"
                )

                // A denial shows a dialog instead of navigating.
                showDenialDialog(denial)
            }
        }
    }

    /**
     * A null dial number is sent as an empty string.
     */
    private fun navigateToAddCallerConfirmation(contactSelection: ContactSelection) {
        navigationEventMutable.value = NavigationEvent(
            ContactSelectionNavInstructions.NavigateToAddCallerConfirmationScreen(
                callUUID = callUuid,
                contactKey = contactSelection.contactKey,
                phoneNumber = contactSelection.dialNumber.orEmpty(),
            )
        )
    }

    /**
     * Used only for park selections.
     */
    private fun navigateToTransfer(
        transferParameters: TransferParameters.TransferTypeSelectionStep
    ) {
        navigationEventMutable.value = NavigationEvent(
            ContactSelectionNavInstructions.NavigateToTransferScreen(
                parameters = transferParameters
            )
        )
    }

    /**
     * Used for eligible transfer contacts.
     */
    private fun navigateToTransferTypeSelection(
        transferParameters: TransferParameters.ContactSelectionStep
    ) {
        navigationEventMutable.value = NavigationEvent(
            ContactSelectionNavInstructions.NavigateToTransferTypeSelectionScreen(
                parameters = transferParameters
            )
        )
    }

    private fun showDenialDialog(denialReason: DenialReason) {
        navigationEventMutable.value = NavigationEvent(
            ContactSelectionNavInstructions.ShowDenialDialog(
                denialReason = denialReason
            )
        )
    }

    companion object {
        private val TAG = ContactSelectionViewModel::class.java.simpleName
    }

    /**
     * Holds the shared dependencies, and create takes the per-screen values from CreationExtras.
     */
    class Factory(
        private val appLog: AppLog,
        private val activeCallRepository: ActiveCallRepository,
        private val contactRepository: ContactRepository,
        private val executiveContactsUseCase: ExecutiveContactsUseCase,
        private val getContactByPhoneNumberUseCase: GetContactByPhoneNumberUseCase,
        private val groupAsContactUseCase: GroupAsContactUseCase,
        private val interruptionUseCase: CallOperationInterruptionUseCase,
        private val isTractorSupplyExperimentEnabled: IsTractorSupplyExperimentEnabledUseCase,
        private val parkInGroupsUseCase: ParkInGroupsUseCase,
        private val resources: Resources,
        private val searchDebounce: Int,
        private val searchRepository: SearchRepository,
        private val transferConfigurationUseCase: TransferConfigurationUseCase,
        private val transferEligibilityChecker: TransferEligibilityChecker,
        private val transferInfoViewCase: TransferInfoViewCase,
        private val userRepository: UserRepository,
    ) : ViewModelProvider.Factory {
        companion object {
            /**
             * The key is private, so only createExtras can place the properties that create needs.
             */
            private object PropertiesKey : CreationExtras.Key<Properties>

            /**
             * Copies the given extras and adds the call key, call UUID and template under the
             * private key.
             */
            fun createExtras(
                creationExtras: CreationExtras,
                callContactKey: String,
                callUuid: String,
                template: ContactListTemplate
            ): CreationExtras = MutableCreationExtras(creationExtras).apply {
                this[PropertiesKey] =
                    Properties(
                        callContactKey = callContactKey,
                        callUuid = callUuid,
                        template = template
                    )
            }
        }

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
            // Throws when the extras were not built with createExtras.
            val properties = extras[PropertiesKey] ?: error("Required value was null.")
            return ContactSelectionViewModel(
                appLog = appLog,
                activeCallRepository = activeCallRepository,
                callContactKey = properties.callContactKey,
                callUuid = properties.callUuid,
                contactRepository = contactRepository,
                executiveContactsUseCase = executiveContactsUseCase,
                getContactByPhoneNumberUseCase = getContactByPhoneNumberUseCase,
                groupAsContactUseCase = groupAsContactUseCase,
                interruptionUseCase = interruptionUseCase,
                isTractorSupplyExperimentEnabled = isTractorSupplyExperimentEnabled,
                parkInGroupsUseCase = parkInGroupsUseCase,
                resources = resources,
                searchDebounce = searchDebounce,
                searchRepository = searchRepository,
                template = properties.template,
                transferConfigurationUseCase = transferConfigurationUseCase,
                transferEligibilityChecker = transferEligibilityChecker,
                transferInfoViewCase = transferInfoViewCase,
                userRepository = userRepository
            ) as T
        }

        /**
         * The per-screen values carried from createExtras to create.
         */
        private data class Properties(
            val callContactKey: String,
            val callUuid: String,
            val template: ContactListTemplate,
        )
    }
}
