/*
 * Pairs an id with a Contact; both keys must appear when read.
 */
package com.garbeno.core.data.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PhoneResponse(
    val id: String,
    val contact: Contact
)
