/*
 * Reads the "value" field of a JSON object as an untyped org, which asStoreModel passes unchanged
 * to the store-layer VcardOrg.
 */
package com.garbeno.core.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Represents a VCard organization JSON object.
 */
@JsonClass(generateAdapter = true)
data class VcardOrg(
    @Json(name = "value")
    val org: Any?,
) {
    /**
     * Whatever shape Moshi decoded for the field, such as a string, list or map, or null, carries
     * over as is.
     */
    fun asStoreModel(): com.garbeno.core.data.store.model.VcardOrg {
        return com.garbeno.core.data.store.model.VcardOrg(org)
    }
}
