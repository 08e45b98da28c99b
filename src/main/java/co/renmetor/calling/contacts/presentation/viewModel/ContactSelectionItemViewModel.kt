package co.renmetor.calling.contacts.presentation.viewModel

import android.content.res.Resources
import co.renmetor.calling.contacts.presentation.viewModel.ContactSelectionItemViewModel.ContactCompose
import co.renmetor.calling.contacts.presentation.viewModel.ContactSelectionItemViewModel.GroupData
import co.renmetor.calling.contacts.presentation.viewModel.ContactSelectionItemViewModel.PhoneDetail
import com.garbeno.core.domain.model.Call
import com.garbeno.core.domain.model.ContactWithDetails
import com.garbeno.search.domain.model.QueriedSearchContact
import com.garbeno.search.domain.model.QueryTextMatch
import co.renmetor.calling.contacts.presentation.view.ContactNumber
import co.renmetor.calling.contacts.presentation.view.GroupInfo
import com.garbeno.core.domain.model.CallingContact

/**
 * A row of the call screen's contact picker (ContactSelectionFragment, through ContactSelectionItemAdapter): a section
 * header, a contact with its numbers (the classic row, or the compose row of the new transfer flow), the typed number
 * to add to the call, or the loading row.
 */
internal sealed class ContactSelectionItemViewModel {

    data class Header(val text: String) : ContactSelectionItemViewModel()

    object Loading : ContactSelectionItemViewModel()

    /** The typed number, offered to dial ([label]); [addingToCall] while its contact is being looked up. */
    data class AddNumberToCall(
        val phoneNumber: String,
        val addingToCall: Boolean,
        val label: String,
    ) : ContactSelectionItemViewModel()

    /** A contact with its numbers; the name and job title carry the search's matches when the row is a search result. */
    data class Contact(
        val contact: CallingContact,
        val group: GroupData?,
        val phoneDetails: List<PhoneDetail>,
        val firstNameMatchRange: QueryTextMatch? = null,
        val lastNameMatchRange: QueryTextMatch? = null,
    ) : ContactSelectionItemViewModel() {
        val contactKey: String get() = contact.key
        val imageUrl: String? get() = contact.imageUrl
        val displayName: QueryTextMatch
            get() = firstNameMatchRange ?: QueryTextMatch(contact.displayName ?: contact.primaryPhone.orEmpty(), emptyList())
        val jobTitle: QueryTextMatch?
            get() = lastNameMatchRange ?: contact.jobTitle?.takeIf { it.isNotBlank() }?.let { QueryTextMatch(it, emptyList()) }
        val groupData: GroupData? get() = group
    }

    /** The new transfer flow's row: the contact's numbers and the call centers and departments it answers for. */
    data class ContactCompose(
        val contact: ContactWithDetails,
        val groupData: List<GroupData>,
        val phoneDetails: List<PhoneDetail>,
        val firstNameMatchRange: QueryTextMatch? = null,
        val lastNameMatchRange: QueryTextMatch? = null,
    ) : ContactSelectionItemViewModel() {
        val displayName: QueryTextMatch
            get() = firstNameMatchRange ?: QueryTextMatch(contact.contact.displayName.orEmpty(), emptyList())
        val jobTitle: QueryTextMatch?
            get() = lastNameMatchRange ?: contact.contact.jobTitle?.takeIf { it.isNotBlank() }?.let { QueryTextMatch(it, emptyList()) }
        val imageUrl: String? get() = contact.contact.imageUrl

        /** The contact's own numbers (the first the primary one), then each group's number through the contact. */
        val numbers: List<ContactNumber>
            get() = phoneDetails.mapIndexed { index, detail ->
                ContactNumber(display = detail.displayNumber, dialNumber = detail.dialNumber, contactKey = contact.contact.key, isPrimary = index == 0)
            } + groupData.map { group ->
                ContactNumber(
                    display = group.dialNumber ?: group.displayLabel,
                    dialNumber = group.dialNumber.orEmpty(),
                    contactKey = group.callerKey ?: contact.contact.key,
                    groupInfo = GroupInfo(group.displayLabel, group.groupKey, group.callerKey, group.dialNumber, group.presenceStyle),
                )
            }
    }

    /** A group the row's call or contact belongs to: its label and presence style, and how to reach the contact through it. */
    data class GroupData(
        val displayLabel: String,
        val dialNumber: String?,
        val groupKey: String?,
        val callerKey: String?,
        val presenceStyle: com.garbeno.coreui.domain.model.GroupStyle?,
        val avatarKey: String? = null,
    ) {
        val title: String get() = displayLabel
        val style: com.garbeno.coreui.domain.model.GroupStyle? get() = presenceStyle
    }

    /**
     * One number of a contact: the number shown, with its label where the contact has several; a number whose call is on
     * hold here says so, the words set off ([Text.Styled]).
     */
    class PhoneDetail(
        number: String,
        isNumberOnHold: Boolean,
        displayNumber: String?,
        label: String?,
        showLabel: Boolean,
        resources: Resources,
    ) {
        val dialNumber: String = number
        val displayNumber: String = displayNumber ?: number
        val isOnHold: Boolean = isNumberOnHold
        val text: Text = run {
            val shown = if (showLabel && !label.isNullOrBlank()) "${this.displayNumber} · $label" else this.displayNumber
            if (isNumberOnHold) {
                val onHold = resources.getString(com.garbeno.search.R.string.on_hold_header)
                Text.Styled("$onHold · $shown", onHold.indices)
            } else {
                Text.Raw(shown)
            }
        }

        override fun equals(other: Any?) = other is PhoneDetail && other.dialNumber == dialNumber && other.isOnHold == isOnHold && other.text == text
        override fun hashCode() = dialNumber.hashCode() * 31 + text.hashCode()

        sealed class Text {
            abstract val text: String
            data class Raw(override val text: String) : Text()
            data class Styled(override val text: String, val styledTextRange: IntRange) : Text()
        }
    }
}

/**
 * Throws if the call has no contact. The call's own number is the only entry, always marked on
 * hold and shown without a label.
 */
internal fun Call.contactFromCall(groupData: GroupData?, resources: Resources): ContactSelectionItemViewModel.Contact =
    ContactSelectionItemViewModel.Contact(
        contact = contact!!,
        group = groupData,
        phoneDetails = listOf(
            PhoneDetail(
                number = phoneNumber,
                isNumberOnHold = true,
                displayNumber = displayPhoneNumber,
                label = null,
                showLabel = false,
                resources = resources
            )
        )
    )

/**
 * A number counts as on hold only when its dial string exactly matches an entry in numbersOnHold.
 * Labels show only when the contact has two or more numbers.
 */
internal fun ContactWithDetails.contactFromDetails(resources: Resources, numbersOnHold: List<String>): ContactSelectionItemViewModel.Contact =
    ContactSelectionItemViewModel.Contact(
        contact = contact.asCallingContact(),
        group = null,
        phoneDetails = phoneNumbers.map { number ->
            PhoneDetail(
                number = number.dialString,
                isNumberOnHold = numbersOnHold.contains(number.dialString),
                displayNumber = number.displayString,
                label = number.label,
                showLabel = phoneNumbers.size > 1,
                resources = resources
            )
        }
    )

/**
 * Numbers are mapped as in contactFromDetails, and the search result's match ranges pass through
 * unchanged.
 */
internal fun QueriedSearchContact.contactFromSearch(
    resources: Resources,
    numbersOnHold: List<String>
): ContactSelectionItemViewModel.Contact = ContactSelectionItemViewModel.Contact(
    contact = contactWithDetails.contact.asCallingContact(),
    firstNameMatchRange = displayNameQueryTextMatch,
    lastNameMatchRange = jobTitleQueryTextMatch,
    group = null,
    phoneDetails = contactWithDetails.phoneNumbers.map { number ->
        PhoneDetail(
            number = number.dialString,
            isNumberOnHold = numbersOnHold.contains(number.dialString),
            displayNumber = number.displayString,
            label = number.label,
            showLabel = contactWithDetails.phoneNumbers.size > 1,
            resources = resources
        )
    }
)

/**
 * Keeps the search result's contact as is rather than converting it, and carries every group
 * given.
 */
internal fun QueriedSearchContact.contactComposeFromSearch(
    resources: Resources,
    groupData: List<GroupData>,
    numbersOnHold: List<String>
): ContactCompose =
    ContactCompose(
        contact = contactWithDetails,
        groupData = groupData,
        phoneDetails = contactWithDetails.phoneNumbers.map { number ->
            PhoneDetail(
                number = number.dialString,
                isNumberOnHold = numbersOnHold.contains(number.dialString),
                displayNumber = number.displayString,
                label = number.label,
                showLabel = contactWithDetails.phoneNumbers.size > 1,
                resources = resources
            )
        },
        firstNameMatchRange = displayNameQueryTextMatch,
        lastNameMatchRange = jobTitleQueryTextMatch
    )
