package co.renmetor.db.view

import co.renmetor.db.entity.PhoneNumber

/**
 * A contact as the contact search lists it (the legacy store's SearchContact view over the contact
 * table, MigrationKt): the contact [key] under the target [targetKey], its [affinity] with that
 * target and its numbers.
 */
class SearchContact(
    var key: String = "",
    var targetKey: String = "",
    /** The contact's affinity with the target (0: none, the contact is not one of the target's yet). */
    var affinity: Int = 0,
    var phones: MutableList<String> = mutableListOf(),
    var phonesDetails: MutableList<PhoneNumber> = mutableListOf(),
) {
    val hasAffinity: Boolean
        get() = affinity > 0

    /** Adds [phoneNumber] to the contact's numbers and their details (a number it has already is not listed twice). */
    fun addPhone(phoneNumber: PhoneNumber) {
        if (phoneNumber.number !in phones) phones.add(phoneNumber.number)
        phonesDetails.add(phoneNumber)
    }
}
