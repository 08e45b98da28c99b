/*
 * Models contacts-list items as section headers or contacts, each with an id built from a type
 * prefix. A Contact lazily builds, once, the CallContactInfo its view shows, picking rows by
 * content type and marking on-hold rows by matching dial strings against phoneNumbersOnHold;
 * getPhoneNumber turns a clicked row index back into a dial string from the same list.
 */
package co.renmetor.calling.contacts.presentation.view.adapter

import androidx.annotation.StringRes
import co.renmetor.calling.R
import co.renmetor.calling.contacts.presentation.view.ContactViewContentType
import co.renmetor.calling.presentation.view.CallContactView
import co.renmetor.core.domain.model.ContactWithDetails
import co.renmetor.core.domain.model.PhoneNumber

internal sealed class ContactListComponent {
    abstract val id: String

    data class Contact(
        private val contactWithDetails: ContactWithDetails,
        private val contentType: ContactViewContentType,
        private val phoneNumbersOnHold: Set<String> = emptySet(),
    ) : ContactListComponent() {

        val contactKey: String by lazy {
            contactWithDetails.contact.key
        }

        /**
         * The prefix keeps contact ids apart from section ids.
         */
        override val id: String by lazy {
            "contact-${contactWithDetails.contact.key}"
        }

        /**
         * Keeps the contact's own order, so the on-hold rows of ONLY_PHONE_NUMBERS_ON_HOLD line up
         * with indices of this list.
         */
        private val contactPhoneNumbersOnHold by lazy {
            contactWithDetails.phoneNumbers.filter { phoneNumber ->
                phoneNumbersOnHold.contains(phoneNumber.dialString)
            }
        }

        val contactInfo:
                CallContactView.CallContactInfo by lazy {
            // A contact that is only a saved number shows its first number as the name, with no
            // rows, whatever the content type; an empty number list would make the index access
            // throw.
            if (contactWithDetails.isContactJustASavedPhoneNumber) {
                CallContactView.CallContactInfo(
                    image = contactWithDetails.contact.imageUrl ?: "",
                    name = contactWithDetails.phoneNumbers[0].displayString,
                )
            } else {
                when (contentType) {
                    ContactViewContentType.PHONE_NUMBER -> CallContactView.CallContactInfo(
                        image = contactWithDetails.contact.imageUrl ?: "",
                        name = contactWithDetails.contact.displayName ?: "",
                        phoneNumbers = getPhoneNumbersRows(
                            phoneNumbers = contactWithDetails.phoneNumbers,
                        ),
                        onHoldPhoneNumbersIndices = getOnHoldRows(
                            phoneNumbers = contactWithDetails.phoneNumbers,
                            phoneNumbersOnHold = phoneNumbersOnHold
                        )
                    )
                    // Every row here is on hold, so the indices cover all of them: two held
                    // numbers give rows 0 and 1 and the set {0, 1}.
                    ContactViewContentType.ONLY_PHONE_NUMBERS_ON_HOLD -> CallContactView.CallContactInfo(
                        image = contactWithDetails.contact.imageUrl ?: "",
                        name = contactWithDetails.contact.displayName ?: "",
                        phoneNumbers = getPhoneNumbersRows(
                            phoneNumbers = contactPhoneNumbersOnHold,
                        ),
                        onHoldPhoneNumbersIndices = contactPhoneNumbersOnHold.indices.toSet(),
                    )
                    // Shows a single row with the company name, or no rows when the contact has no
                    // company or the company has no name.
                    ContactViewContentType.COMPANY -> CallContactView.CallContactInfo(
                        image = contactWithDetails.contact.imageUrl ?: "",
                        name = contactWithDetails.contact.displayName ?: "",
                        phoneNumbers = contactWithDetails.contact.company?.name?.let {
                            listOf(it)
                        } ?: emptyList(),
                    )
                }
            }
        }

        /**
         * Returns null if the row is outside the phone number list that the rows are built from.
         */
        fun getPhoneNumber(
            row: Int
        ): String? {
            // This choice has to match the branches of contactInfo: only the on-hold view of a
            // real contact uses the filtered list, and every other case, company view included,
            // indexes the full list.
            val rowPhoneNumbers =
                if (contentType == ContactViewContentType.ONLY_PHONE_NUMBERS_ON_HOLD &&
                    !contactWithDetails.isContactJustASavedPhoneNumber
                ) {
                    contactPhoneNumbersOnHold
                } else {
                    contactWithDetails.phoneNumbers
                }
            return rowPhoneNumbers
                .getOrNull(index = row)
                ?.dialString
        }

        private fun getPhoneNumbersRows(
            phoneNumbers: List<PhoneNumber>
        ): List<String> {
            return phoneNumbers.map(::getPhoneNumberText)
        }

        private fun getPhoneNumberText(
            phoneNumber: PhoneNumber
        ): String {
            // A label is appended after a space, so a display string with label mobile becomes the
            // display string followed by " mobile"; a null label adds nothing.
            return phoneNumber.displayString + phoneNumber.label?.let { " $it" }.orEmpty()
        }

        private fun getOnHoldRows(
            phoneNumbers: List<PhoneNumber>,
            phoneNumbersOnHold: Set<String>
        ): Set<Int> {
            // Collects the positions whose dial string is on hold; for numbers A, B, C with only C
            // on hold the result is {2}.
            return phoneNumbers
                .foldIndexed(initial = setOf()) { index, acc, phoneNumber ->
                    if (phoneNumbersOnHold.contains(phoneNumber.dialString)) {
                        acc + index
                    } else {
                        acc
                    }
                }
        }
    }

    data class Section(
        val title: SectionTitle
    ) : ContactListComponent() {

        /**
         * Uses the enum constant's name, for example section-EXECUTIVES.
         */
        override val id = "section-${title}"

        enum class SectionTitle(
            @StringRes val resource: Int
        ) {
            CALLS_ON_HOLD(resource = R.string.calls_on_hold_section_title),
            EXECUTIVES(resource = R.string.executives_section_title),
            PARK_IN_DEPARTMENTS(resource = R.string.departments_section_title),
            RECENT_CONTACTS(resource = R.string.recent_contacts_section_title)
        }
    }
}
