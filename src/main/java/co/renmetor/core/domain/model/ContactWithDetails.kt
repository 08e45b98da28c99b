/*
 * Groups a displayed contact with its affinity and phone numbers.
 */
package co.renmetor.core.domain.model

/**
 * The contact Details
 */
data class ContactWithDetails(
    val contact: DisplayContact,
    val affinity: ContactAffinity,
    val phoneNumbers: List<PhoneNumber>
) {
    /**
     * Exactly one number, and the name is null or equals that number's display string.
     */
    val isContactJustASavedPhoneNumber: Boolean
        get() = phoneNumbers.size == 1 && (contact.displayName == null || contact.displayName == phoneNumbers[0].displayString)
}
