package com.garbeno.core.data.store.model

/**
 * One phone number of a stored vCard, with its metadata when the card carried any.
 */
data class VcardPhoneNumber(
    val phoneNumber: String,
    val meta: MetaData?,
)
