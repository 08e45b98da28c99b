/*
 * Builds the contact card shown during a call by combining the contact's stored details, the
 * active call looked up by uuid, its hold state and one content line. The content line is the
 * chronometer duration, transfer text while ringing, or the company name or phone number.
 * `callUuid` drives `activeCall` through `flatMapLatest`, and every call-derived flow shares that
 * one replayed subscription. All of it merges into `contactInfo`, which starts eagerly and is
 * exposed by `getContactInfo`. The `Factory` builds the model only from extras produced by
 * `withProperties`.
 */
package co.renmetor.calling.components.contactOnCall

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import co.renmetor.calling.CallChronometer
import co.renmetor.calling.contacts.domain.ContactDetailsUseCase
import co.renmetor.calling.contacts.presentation.view.ContactViewContentType
import co.renmetor.calling.domain.usecase.GetCallUseCase
import co.renmetor.calling.domain.usecase.GroupBadgeDataUseCase
import co.renmetor.calling.presentation.view.CallContactView
import co.renmetor.calling.transfer.presentation.TransferPartyTextProvider
import com.garbeno.core.domain.model.ContactWithDetails
import com.garbeno.core.domain.model.RemoteCallState
import com.garbeno.core.domain.repository.UserRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn

class ContactWithCallDetailsViewModel(
    contactKey: String,
    contentType: ContactViewContentType,
    groupKey: String?,
    callUuid: String?,
    dialNumber: String?,
    private val groupBadgeDataUseCase: GroupBadgeDataUseCase,
    private val callChronometer: CallChronometer,
    userRepository: UserRepository,
    contactDetailsUseCase: ContactDetailsUseCase,
    getCallUseCase: GetCallUseCase,
    private val textProvider: TransferPartyTextProvider,
) : ViewModel() {
    /**
     * Collected eagerly so `resolveDisplayNumber` can read `.value` synchronously; until the user
     * emits, it reads `false` and takes the primary-number branch.
     */
    private val isNewTransferCallEnabled = userRepository.observeUser()
        .map { it.isNewTransferCallExperimentEnabled }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * `StateFlow` drops equal values, so setting the same uuid again does not restart the call
     * lookup.
     */
    private val callUuid = MutableStateFlow(callUuid)
    fun setCallUuid(uuid: String) {
        callUuid.value = uuid
    }

    /**
     * Switching uuid cancels the previous call flow; a null or blank uuid emits a single null call
     * so the combines below still fire. Replay 1 lets late collectors see the current call.
     */
    private val activeCall = this.callUuid.flatMapLatest {
        if (!it.isNullOrBlank()) {
            getCallUseCase.getCallFlow(it)
        } else {
            flowOf(null)
        }
    }.shareIn(viewModelScope, SharingStarted.Lazily, 1)

    // Starts with null so the combined flows emit before the contact details are loaded
    private val contact: Flow<ContactWithDetails?> =
        contactDetailsUseCase.observeContactDetails(contactKey)
            .onStart<ContactWithDetails?> { emit(null) }
            .shareIn(viewModelScope, SharingStarted.Lazily, 1)

    /**
     * Pairs contact with local call state and skips identical pairs, so the inner flow restarts
     * only on a real change. Until first collected, the line reads as the empty string.
     */
    private val content = combine(
        contact,
        activeCall,
    ) { contact, call ->
        contact to call?.localCallState
    }.distinctUntilChanged()
        .flatMapLatest { (contact, callState) ->
            val showDuration = callState?.let { !it.isRinging() && it.isConnected() }?: false
            // Ringing takes priority and shows transfer text; otherwise a contact that is only a
            // saved number, or not yet loaded, yields null.
            val content = callState?.takeIf {it.isRinging() }?.let { textProvider.getText() } ?: when {
                contact == null || contact.isContactJustASavedPhoneNumber() -> null
                else -> when (contentType) {
                    ContactViewContentType.COMPANY -> contact.contact.company?.name
                    ContactViewContentType.PHONE_NUMBER -> resolveDisplayNumber(contact, dialNumber)
                    else -> null
                }
            }
            // `callDuration` is first read here when collection starts, which `contactInfo`
            // triggers after `callDuration` is initialised. Later state changes swap back to the
            // static text.
            if (showDuration) {
                callDuration
            } else {
                flowOf(content)
            }
        }.stateIn(viewModelScope, SharingStarted.Lazily, "")

    /**
     * Null calls are filtered out, so the chronometer stays bound to the last known call uuid.
     */
    private val callDuration = activeCall.filterNotNull()
        .flatMapLatest {
            callChronometer.observeDuration(it.uuid)
        }

    private val isOnHold = activeCall.map {RemoteCallState.HOLD == it?.remoteCallState}
        .stateIn(viewModelScope, SharingStarted.Lazily, false)

    /**
     * The contact attached to the call itself, deduplicated so unrelated call updates do not
     * re-run the combine.
     */
    private val callingContact =
        activeCall
            .map { it?.contact }
            .distinctUntilChanged()
    /**
     * Emits only after all four sources have emitted. The group badge is fetched fresh, taking its
     * first value, on every emission; with no `groupKey` it is null.
     */
    private val contactInfo = combine(
        callingContact,
        contact,
        content,
        isOnHold,
        ) { callingContact, callContact, content, onHold ->
        val groupBadgeData =
            groupKey?.let { groupBadgeDataUseCase.get(it).firstOrNull() }
        // Stored details win; the call's contact is used only when its key matches `contactKey`.
        // Otherwise all three are null and the name falls back to `dialNumber`, then to empty.
        val name =
            when {
                callContact != null ->
                    Triple(
                        callContact.contact.displayName,
                        callContact.contact.imageUrl,
                        callContact.contact.company?.name,
                    )

                callingContact != null && callingContact.key == contactKey ->
                    Triple(
                        callingContact.displayName,
                        callingContact.imageUrl,
                        callingContact.company?.name,
                    )
                else -> Triple(null, null, null)
            }
        // The arguments are positional: image URL, name, company, content, badge, hold.
        CallContactView.CallContactInfo(
            name.second.orEmpty(),
            name.first ?: dialNumber.orEmpty(),
            name.third,
            content.orEmpty(),
            groupBadgeData,
            onHold,
        )
    }.shareIn(viewModelScope, SharingStarted.Eagerly, 1)

    fun getContactInfo() = contactInfo

    /**
     * Example: with `dialNumber` "+100" and no phone number whose `dialString` matches, the flag
     * on gives "+100". With the flag off, it gives the primary number's display string. If that is
     * blank or absent, the primary number's label is used.
     */
    private fun resolveDisplayNumber(
        contactWithDetails: ContactWithDetails,
        dialNumber: String?
    ): String? {
        val phoneNumberLabel =
            dialNumber?.let { number -> contactWithDetails.phoneNumbers.firstOrNull { it.dialString == number } }
                ?.displayString
                ?.ifBlank { null }
        if (phoneNumberLabel != null) {
            return phoneNumberLabel
        }
        val validDialNumber = if (isNewTransferCallEnabled.value) {
            dialNumber?.ifBlank { null }
        } else {
            contactWithDetails.contact.primaryPhoneNumber?.displayString?.ifBlank { null }
        }
        return validDialNumber ?: contactWithDetails.contact.primaryPhoneNumber?.label
    }

    companion object

    /**
     * Builds the ViewModel from per-screen values carried in `CreationExtras` plus shared
     * dependencies.
     */
    class Factory(
        private val callChronometer: CallChronometer,
        private val contactDetailsUseCase: ContactDetailsUseCase,
        private val groupBadgeDataUseCase: GroupBadgeDataUseCase,
        private val getCallUseCase: GetCallUseCase,
        private val textProvider: TransferPartyTextProvider,
        private val userRepository: UserRepository,
    ) : ViewModelProvider.Factory {

        private data class Properties(
            val contactKey: String,
            val contentType: ContactViewContentType,
            val groupKey: String?,
            val callUuid: String?,
            val dialNumber: String?,
        )

        companion object {
            /**
             * The key is private, so only `withProperties` can supply the `Properties` value.
             */
            private object PropertiesKey : CreationExtras.Key<Properties>

            /**
             * Copies the given extras and adds the properties, leaving the originals unchanged.
             */
            fun withProperties(
                creationExtras: CreationExtras,
                contactKey: String,
                contentType: ContactViewContentType,
                groupKey: String?,
                callUuid: String?,
                dialNumber: String?,
            ): CreationExtras =
                MutableCreationExtras(creationExtras)
                    .apply {
                        set(PropertiesKey, Properties(contactKey, contentType, groupKey, callUuid, dialNumber))
                    }
        }

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
            // Throws `IllegalStateException` when the extras were not prepared by
            // `withProperties`.
            val properties = checkNotNull(extras[PropertiesKey])
            // Always builds this ViewModel whatever `modelClass` is requested; the cast is
            // unchecked.
            return ContactWithCallDetailsViewModel(
                contactKey = properties.contactKey,
                contentType = properties.contentType,
                groupKey = properties.groupKey,
                callUuid = properties.callUuid,
                dialNumber = properties.dialNumber,
                groupBadgeDataUseCase = groupBadgeDataUseCase,
                callChronometer = callChronometer,
                userRepository = userRepository,
                contactDetailsUseCase = contactDetailsUseCase,
                getCallUseCase = getCallUseCase,
                textProvider = textProvider,
            ) as T
        }
    }
}
