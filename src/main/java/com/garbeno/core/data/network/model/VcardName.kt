/*
 * Reads the "value" string of a JSON object into a name, which asStoreModel copies unchanged into
 * the store-layer VcardName.
 */
package com.garbeno.core.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Represents a VCard name JSON object.
 */
@JsonClass(generateAdapter = true)
data class VcardName(
    @Json(name = "value")
    val name: String = "",
) {
    fun asStoreModel(): com.garbeno.core.data.store.model.VcardName {
        return com.garbeno.core.data.store.model.VcardName(name)
    }
}
