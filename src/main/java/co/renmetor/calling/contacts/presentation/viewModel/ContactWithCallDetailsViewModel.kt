/*
 * Turns a contact key into UI state for a contact on a call: contact info, a secondary text line
 * and a hold flag. setContact drives both the active-call lookup and the contact-detail lookup,
 * and their shared results feed every public flow. setContentType must be called before content
 * emits anything, while setPhoneNumber only chooses which number is shown. All flows start lazily
 * in viewModelScope, so nothing is fetched until the view collects.
 */
package co.renmetor.calling.contacts.presentation.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.renmetor.calling.CallChronometer
import co.renmetor.calling.contacts.domain.ContactDetailsUseCase
import co.renmetor.calling.contacts.presentation.view.ContactViewContentType
import co.renmetor.calling.domain.usecase.ContactActiveCallUseCase
import co.renmetor.calling.presentation.view.CallContactView
import co.renmetor.calling.transfer.presentation.TransferPartyTextProvider
import co.renmetor.core.domain.model.Call
import co.renmetor.core.domain.model.ContactWithDetails
import co.renmetor.core.domain.model.LocalCallState
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn

class ContactWithCallDetailsViewModel @Inject constructor(
    private val callChronometer: CallChronometer,
    private val contactActiveCallUseCase: ContactActiveCallUseCase,
    private val contactDetailsUseCase: ContactDetailsUseCase,
    private val textProvider: TransferPartyTextProvider,
) : ViewModel() {

    private val contactKey = MutableStateFlow<String>("")
    private val dialNumber = MutableStateFlow<String?>(null)
    private val contentType = MutableStateFlow<ContactViewContentType?>(null)

    /**
     * The initial key is dropped by the filter, so no lookup runs until setContact. flatMapLatest
     * cancels the previous contact's call lookup when the key changes, and a replay of one hands
     * the latest call to content, duration and onHold as they subscribe.
     */
    private val call: SharedFlow<Call?> = contactKey
        .filter { it.isNotEmpty() }
        .flatMapLatest { contactActiveCallUseCase.getCall(it) }
        .shareIn(viewModelScope, SharingStarted.Lazily, replay = REPEAT_ONCE)

    /**
     * Shared so that contactInfo and content reuse one contact lookup instead of each starting its
     * own.
     */
    private val contact: SharedFlow<ContactWithDetails> = contactKey
        .filter { it.isNotEmpty() }
        .flatMapLatest { contactDetailsUseCase.getContact(it) }
        .shareIn(viewModelScope, SharingStarted.Lazily, replay = REPEAT_ONCE)

    val contactInfo: SharedFlow<CallContactView.CallContactInfo> = contact
        .map { it.info() }
        .shareIn(viewModelScope, SharingStarted.Lazily, replay = REPEAT_ONCE)

    /**
     * Re-emits whenever the content type, contact or call changes. The dial number is only read
     * inside the lambda, so changing it alone does not refresh the text.
     */
    val content: StateFlow<String?> = combine(
        contentType.filter { it != null },
        contact,
        call,
        ::Triple
    )
        .distinctUntilChanged()
        .flatMapLatest { (dataType, contactData, call) ->
            // A connected (not ringing) call shows its running duration instead of text
            var showDuration = false
            // Ringing text takes priority. For a connected call the fallback below is still
            // computed, but the duration flow replaces it.
            var ringing: String? = when {
                call == null -> null
                call.localCallState.isRinging -> textProvider.ringingText
                call.localCallState.isConnected -> {
                    showDuration = true
                    null
                }

                else -> null
            }
            if (ringing == null) {
                // Contacts that are only a saved phone number get no secondary text.
                ringing = if (contactData.isContactJustASavedPhoneNumber.not()) {
                    when (dataType) {
                        ContactViewContentType.COMPANY -> contactData.contact.company?.name
                        ContactViewContentType.PHONE_NUMBER ->
                            contactData.getPhoneNumberDisplayString(dialNumber.value)

                        else -> null
                    }
                } else null
            }

            if (showDuration) {
                duration
            } else flow { emit(ringing) }
        }
        .stateIn(viewModelScope, SharingStarted.Lazily, "")

    /**
     * content's lambda reads this only when collected, after construction has set it. It follows
     * the chronometer of the newest non-null call.
     */
    private val duration = call.filterNotNull().flatMapLatest {
        callChronometer.getCallDurationFormatted(it.uuid)
    }

    /**
     * False when there is no call, or when the call is in any state other than HOLD.
     */
    val onHold = call.map { LocalCallState.HOLD == it?.localCallState }
        .stateIn(viewModelScope, SharingStarted.Lazily, false)

    fun setContact(contactKey: String) {
        this.contactKey.value = contactKey
    }

    fun setPhoneNumber(dialNumber: String) {
        this.dialNumber.value = dialNumber
    }

    fun setContentType(contactViewContentType: ContactViewContentType) {
        this.contentType.value = contactViewContentType
    }

    private fun ContactWithDetails.info(): CallContactView.CallContactInfo = CallContactView.CallContactInfo(
        contact.imageUrl.orEmpty(),
        contact.displayName.orEmpty(),
        contact.company?.name
    )

    /**
     * Returns the display string of the number whose dial string equals dialNumber. With no
     * dialNumber or no match, such as a number absent from phoneNumbers, it falls back to the
     * primary number, which may itself be null.
     */
    private fun ContactWithDetails.getPhoneNumberDisplayString(dialNumber: String? = null): String? {
        return dialNumber?.let { dialString ->
            phoneNumbers.firstOrNull { it.dialString == dialString }?.displayString
        } ?: contact.primaryPhoneNumber?.displayString
    }

    companion object {
        private const val REPEAT_ONCE = 1
    }
}
