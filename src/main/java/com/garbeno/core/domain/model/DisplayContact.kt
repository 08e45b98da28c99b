/*
 * Holds a contact's display data and derives from it either a CallingContact or a judgment on
 * whether the display name is a phone number. That judgment needs a non-empty name that passes the
 * digit-count heuristic, and then the formatter's dialable part of it must be digits only; a null
 * name gives false.
 */
package com.garbeno.core.domain.model

import android.text.TextUtils

import com.garbeno.core.util.format.RawNumberFormatter

data class DisplayContact(
    val company: ContactCompany?,
    val displayName: String?,
    val firstName: String?,
    val lastName: String?,
    val displayPrimaryFax: String?,
    val imageUrl: String?,
    val jobTitle: String?,
    val key: String,
    val isDialbot: Boolean,
    val localUpdateTimestamp: Long?,
    val phones: List<String>,
    val presence: Presence?,
    val primaryEmail: String?,
    val primaryFax: String?,
    val primaryPhoneNumber: PhoneNumber?,
    val shortName: String?,
    val statusMessage: String?,
    val labels: List<String>,
    val timezone: String?,
    val timezoneLongFormat: String?,
    val type: ContactType,
    val userId: Long?,
    val usersOnly: Boolean,
    val vmDisabled: Boolean,
) {
    /**
     * Copies the shared fields, splitting the primary phone into its display string and dial
     * string, both null when primaryPhoneNumber is null.
     */
    fun asCallingContact() = CallingContact(
        company = company,
        displayName = displayName,
        displayPrimaryPhone = primaryPhoneNumber?.displayString,
        imageUrl = imageUrl,
        jobTitle = jobTitle,
        key = key,
        primaryEmail = primaryEmail,
        primaryPhone = primaryPhoneNumber?.dialString,
        shortName = shortName,
        type = type,
    )

    fun isDisplayNameAPhoneNumber(formatter: RawNumberFormatter): Boolean =
        displayName?.run {
            if (isEmpty()) return false

            if (!isDisplayNameLikelyANumber()) return false

            // Drops one leading plus before the dialable text is checked for digits only.
            val numberToDial = if (get(0) == '+') {
                substring(1)
            } else {
                this
            }
            return TextUtils.isDigitsOnly(formatter.extractDialable(numberToDial))
        } ?: false

    private fun isDisplayNameLikelyANumber(): Boolean {
        displayName?.takeIf { it.isNotEmpty() }?.run {
            // Likely a number when every character is a digit or more than three of them are
            val digitsLenAtLeast = 3
            var counter = 0
            for (i in indices) {
                if (this[i].isDigit()) counter++
            }
            // E.g. "Ann 1234" has four digits and counts, "12" is all digits and counts, but "Room
            // 101" has only three and does not.
            return counter == length || counter > digitsLenAtLeast
        }
        return false
    }
}
