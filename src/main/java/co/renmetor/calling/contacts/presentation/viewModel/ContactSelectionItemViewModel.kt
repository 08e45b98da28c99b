package co.renmetor.calling.contacts.presentation.viewModel

import android.content.res.Resources
import co.renmetor.calling.contacts.presentation.viewModel.ContactSelectionItemViewModel.ContactCompose
import co.renmetor.calling.contacts.presentation.viewModel.ContactSelectionItemViewModel.GroupData
import co.renmetor.calling.contacts.presentation.viewModel.ContactSelectionItemViewModel.PhoneDetail
import com.garbeno.core.domain.model.Call
import com.garbeno.core.domain.model.ContactWithDetails
import com.garbeno.search.domain.model.QueriedSearchContact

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
    contact = contact.contact.asCallingContact(),
    firstNameMatchRange = displayNameMatch,
    lastNameMatchRange = jobTitleMatch,
    group = null,
    phoneDetails = contact.phoneNumbers.map { number ->
        PhoneDetail(
            number = number.dialString,
            isNumberOnHold = numbersOnHold.contains(number.dialString),
            displayNumber = number.displayString,
            label = number.label,
            showLabel = contact.phoneNumbers.size > 1,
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
        contact = contact,
        groupData = groupData,
        phoneDetails = contact.phoneNumbers.map { number ->
            PhoneDetail(
                number = number.dialString,
                isNumberOnHold = numbersOnHold.contains(number.dialString),
                displayNumber = number.displayString,
                label = number.label,
                showLabel = contact.phoneNumbers.size > 1,
                resources = resources
            )
        },
        firstNameMatchRange = displayNameMatch,
        lastNameMatchRange = jobTitleMatch
    )
