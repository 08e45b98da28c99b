/*
 * Reads a phone number from a JSON object's "value" string plus optional "meta" data, and
 * asStoreModel converts both into the store-layer VcardPhoneNumber.
 */
package com.garbeno.core.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Represents a VCard phone number JSON object.
 */
@JsonClass(generateAdapter = true)
data class VcardPhoneNumber(
    @Json(name = "value")
    val phoneNumber: String = "",
    @Json(name = "meta")
    val meta: MetaData?,
) {
    fun asStoreModel(): com.garbeno.core.data.store.model.VcardPhoneNumber {
        // A null meta stays null, and a present meta is converted through its own asStoreModel.
        return com.garbeno.core.data.store.model.VcardPhoneNumber(
            phoneNumber,
            meta?.asStoreModel(),
        )
    }
}
