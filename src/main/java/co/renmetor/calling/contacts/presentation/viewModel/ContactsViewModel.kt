/*
 * Holds contact-picking state for a call: callers supply a call id and a list template, which
 * drive an interruption signal and a contact list load. Setting the template starts the list
 * pipeline, whose results replace the initial Loading with Empty, Filled or Error view state.
 * Contact taps and back presses become navigation events in a StateFlow that starts at StandBy. A
 * tap only navigates once setCall has stored a non-empty id and the template is TRANSFER or
 * ADD_CALLER.
 */
package co.renmetor.calling.contacts.presentation.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import co.renmetor.calling.contacts.presentation.view.adapter.ContactListComponent
import co.renmetor.calling.domain.usecase.CallOperationInterruptionUseCase
import co.renmetor.calling.transfer.presentation.TransferParameters
import co.renmetor.core.util.EventWrapper

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn

class ContactsViewModel @Inject constructor(
    private val interruptionUseCase: CallOperationInterruptionUseCase,
    private val contactsViewCase: ContactsListViewCase,
) : ViewModel() {

    companion object {
        /**
         * Number of recent contacts requested from getList on each load.
         */
        private const val RECENT_CONTACTS_LIMIT = 20
        /**
         * Replay size for list, so a late collector still receives the latest list.
         */
        private const val REPEAT_ONCE = 1
    }

    /**
     * Stays empty until setCall runs; the filter below keeps the interruption query from starting
     * on that value.
     */
    private val callUUID = MutableStateFlow("")
    /**
     * flatMapLatest drops the query for an older call id when a new one arrives; before the first
     * result, interrupt reads false.
     */
    val interrupt = callUUID.filter { it.isNotEmpty() }.flatMapLatest { interruptionUseCase.shouldInterrupt(it) }
        .stateIn(viewModelScope, SharingStarted.Lazily, false)

    class NavigationEvent(val instruction: ContactSelectionNavInstructions) :
        EventWrapper<ContactSelectionNavInstructions>(instruction)

    private val _navigationEvents =
        MutableStateFlow(NavigationEvent(ContactSelectionNavInstructions.StandBy))
    val navigationEvents: StateFlow<NavigationEvent> = _navigationEvents.asStateFlow()

    private val _viewState = MutableStateFlow<ContactListViewState>(ContactListViewState.Loading)
    val viewState = _viewState.asStateFlow()

    private val template = MutableStateFlow<ContactListTemplate?>(null)

    /**
     * Eagerly starts collecting when the view model is built, so view state updates with no
     * subscriber; a new template cancels the running getList.
     */
    private val list: SharedFlow<List<ContactListComponent>> =
        template.filterNotNull()
            .flatMapLatest { contactsViewCase.getList(RECENT_CONTACTS_LIMIT, it) }
            .onEach { contacts ->
                _viewState.value = if (contacts.isEmpty()) {
                    ContactListViewState.Empty
                } else {
                    ContactListViewState.Filled(contacts)
                }
            }.catch {
                // Any failure in getList or in the state mapping above ends the flow with Error.
                _viewState.value = ContactListViewState.Error
            }.shareIn(viewModelScope, SharingStarted.Eagerly, REPEAT_ONCE)


    fun setCall(uuid: String) {
        callUUID.value = uuid
    }

    fun setContactSelected(contactKey: String, dialNumber: String) {
        val uuidValue = callUUID.value
        if (uuidValue.isNotEmpty()) {
            // With no template set, or any other template value, the tap is ignored.
            when (template.value) {
                ContactListTemplate.TRANSFER -> _navigationEvents.value =
                    NavigationEvent(
                        ContactSelectionNavInstructions.NavigateToTransferTypeSelectionScreen(
                            TransferParameters.ContactSelectionStep(uuidValue, contactKey))
                    )

                ContactListTemplate.ADD_CALLER ->
                    _navigationEvents.value =
                        NavigationEvent(
                            ContactSelectionNavInstructions.NavigateToAddCallerConfirmationScreen(
                                uuidValue, contactKey, dialNumber
                            )
                        )

                else -> {

                }
            }

        }
    }

    fun setTemplate(template: ContactListTemplate) {
        this.template.value = template
    }

    fun backEvent() {
        _navigationEvents.value =
            NavigationEvent(ContactSelectionNavInstructions.NavigateBackToActiveCall)
    }

}
