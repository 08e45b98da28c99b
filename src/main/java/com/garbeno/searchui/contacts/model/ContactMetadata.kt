/*
 * Holds a contact's keys, optional phone number and optional outbound-options flag.
 */
package com.garbeno.searchui.contacts.model

import com.garbeno.core.domain.model.PhoneNumber

data class ContactMetadata(
    val contactKey: String,
    val targetKey: String,
    val phoneNumber: PhoneNumber?,
    val showOutboundOptions: Boolean?,
)
