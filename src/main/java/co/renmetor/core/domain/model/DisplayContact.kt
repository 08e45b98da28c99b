/*
 * Holds a contact's display fields and turns them into a CallingContact, splitting the primary
 * phone number into a display string and a dial string.
 */
package co.renmetor.core.domain.model

data class DisplayContact(
    val company: Company?,
    val displayName: String?,
    val imageUrl: String?,
    val jobTitle: String?,
    val key: String,
    val primaryEmail: String?,
    val primaryPhoneNumber: PhoneNumber?,
    val shortName: String?,
    val labels: List<String>,
    val type: ContactType
) {

    /**
     * Copies fields across as they are, except that key becomes contactKey and labels are dropped;
     * a null primaryPhoneNumber leaves both phone fields null.
     */
    fun asCallingContact(): CallingContact {
        return CallingContact(
            company = company,
            displayName = displayName,
            displayPhone = primaryPhoneNumber?.displayString,
            imageUrl = imageUrl,
            jobTitle = jobTitle,
            contactKey = key,
            primaryEmail = primaryEmail,
            primaryPhone = primaryPhoneNumber?.dialString,
            shortName = shortName,
            type = type,
        )
    }

}
