/*
 * Bundles a display contact with its affinity, phone numbers, assistant and executive lists and
 * working hours. The blocked, spam and fake flags are computed once, at construction, from this
 * data. createTempContact builds a USER placeholder that carries only a display name.
 */
package com.garbeno.core.domain.model

data class ContactWithDetails(
    val contact: DisplayContact,
    val affinity: ContactAffinity,
    val phoneNumbers: List<PhoneNumber>,
    val groupDetailsIds: Set<String>?,
    val assistants: List<String>,
    val executives: List<String>,
    val workingHours: ContactWorkingHours?
) {
    /**
     * Set at construction. A copy() with a new affinity computes it again.
     */
    val isBlocked: Boolean = affinity.blockedNumbers.isNotEmpty()

    /**
     * True when there is exactly one number and the name is missing or equal to that number's
     * display string. For example, a name "+1 555 0100" with that single number displayed the same
     * way gives true.
     */
    fun isContactJustASavedPhoneNumber(): Boolean {
        return phoneNumbers.size == 1 && (contact.displayName == null
                || contact.displayName == phoneNumbers[0].displayString)
    }

    /**
     * An empty contact key marks a placeholder rather than a stored contact.
     */
    private val isFake: Boolean = contact.key.isEmpty()

    /**
     * Internal, so only code in this module, such as filterFakeContact, can use it.
     */
    internal fun isFake(): Boolean = isFake

    /**
     * Either any spam-flagged number or the literal tag "spam" is enough.
     */
    val isSpam: Boolean = affinity.spamNumbers.isNotEmpty() || affinity.tags.contains("spam")

    companion object {
        // Affinity starts with zero counts and empty blocked and spam maps, so the result is
        // neither blocked nor spam and has no phone numbers.
        fun createTempContact(displayName: String): ContactWithDetails = ContactWithDetails(
            contact = DisplayContact(
                null,
                displayName,
                null,
                null,
                null,
                "",
                "",
                "",
                false,
                null,
                emptyList(),
                null,
                null,
                null,
                null,
                "",
                "",
                emptyList(),
                null,
                null,
                ContactType.USER,
                null,
                true,
                true
            ),
            affinity = ContactAffinity(
                affinity = 0,
                blockedNumbers = emptyMap(),
                canSms = true,
                contactKey = "",
                deletable = false,
                description = "",
                editable = false,
                favorite = false,
                isMuted = false,
                smsErrorDetails = ContactSmsErrorDetails.UNKNOWN,
                spamNumbers = emptyMap(),
                tags = listOf(),
                targetKey = "",
                unread = 0,
            ),
            phoneNumbers = emptyList(),
            groupDetailsIds = null,
            assistants = emptyList(),
            executives = emptyList(),
            workingHours = null
        )
    }
}
