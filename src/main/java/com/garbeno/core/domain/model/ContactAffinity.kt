/*
 * Holds a contact's state toward a target key: affinity, flags, tags, unread count and maps of
 * blocked and spam numbers.
 */
package com.garbeno.core.domain.model

data class ContactAffinity (
    val affinity: Long,
    val blockedNumbers: Map<String, String>,
    val canSms: Boolean,
    val contactKey: String,
    val deletable: Boolean,
    val description: String?,
    val editable: Boolean,
    val favorite: Boolean,
    val isMuted: Boolean,
    val smsErrorDetails: ContactSmsErrorDetails,
    val spamNumbers: Map<String, String>,
    val tags: List<String>,
    val targetKey: String,
    val unread: Int
) {
}
