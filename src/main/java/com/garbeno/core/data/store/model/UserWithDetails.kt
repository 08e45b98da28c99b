package com.garbeno.core.data.store.model

/**
 * The stored user with its checksum, phone numbers and flags (rows keyed by the user's key).
 */
data class UserWithDetails(
    val user: User,
    val checksum: UserChecksum?,
    val phoneNumbers: List<PhoneNumber>,
    val flags: List<String>,
) {
    /**
     * Derived once at construction and left out of equals/hashCode. Order follows phoneNumbers.
     */
    val didDetails: List<PhoneNumber> = phoneNumbers.filter { user.dids.contains(it.number) }
    val phoneDetails: List<PhoneNumber> = phoneNumbers.filter { user.phones.contains(it.number) }
}
