/*
 * Holds one email address taken from the JSON "value" key, empty by default, and copies it into
 * the store model.
 */
package com.garbeno.core.data.network.model

import com.garbeno.core.data.store.model.VcardEmail as StoreVcardEmail
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VcardEmail(
    @Json(name = "value")
    val email: String = "",
) {
    fun asStoreModel(): StoreVcardEmail = StoreVcardEmail(
        email,
    )
}
