package com.garbeno.core.data.store.model

import com.squareup.moshi.JsonClass

/**
 * One phone number of a stored vCard, with its metadata when the card carried any.
 */
@JsonClass(generateAdapter = true)
data class VcardPhoneNumber(
    val phoneNumber: String,
    val meta: MetaData?,
)
