/*
 * Holds one stored affinity record linking a contact to a target key, and converts it into the
 * domain ContactAffinity, giving the domain side non-null number maps.
 */
package com.garbeno.core.data.store.model

import com.garbeno.core.domain.model.ContactSmsErrorDetails

data class ContactAffinity(
    val affinity: Long,
    val blockedNumbers: Map<String, String>?,
    val canSms: Boolean,
    val contactKey: String,
    val dateDescription: Long?,
    val deletable: Boolean,
    val description: String?,
    val descriptionDetails: DescriptionDetails?,
    val editable: Boolean,
    val favorite: Boolean,
    val isMuted: Boolean,
    val smsErrorDetails: String?,
    val spamNumbers: Map<String, String>?,
    val tags: List<String>,
    val targetKey: String,
    val unread: Int
) {
    /**
     * Null blocked or spam maps become empty maps, and the raw error text goes through
     * ContactSmsErrorDetails.fromString; dateDescription and descriptionDetails are not carried
     * over.
     */
    fun asDomainModel() = com.garbeno.core.domain.model.ContactAffinity(
        affinity = affinity,
        blockedNumbers = blockedNumbers ?: mapOf(),
        canSms = canSms,
        contactKey = contactKey,
        deletable = deletable,
        description = description,
        editable = editable,
        favorite = favorite,
        isMuted = isMuted,
        smsErrorDetails = ContactSmsErrorDetails.fromString(smsErrorDetails),
        spamNumbers = spamNumbers ?: mapOf(),
        tags = tags,
        targetKey = targetKey,
        unread = unread
    )
}
