/*
 * Reads the "value" string of a JSON object as a URL and copies it unchanged into the store-layer
 * VcardUrl.
 */
package com.garbeno.core.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Represents a VCard URL JSON object.
 */
@JsonClass(generateAdapter = true)
data class VcardUrl(
    @Json(name = "value")
    val url: String = "",
) {
    fun asStoreModel(): com.garbeno.core.data.store.model.VcardUrl {
        return com.garbeno.core.data.store.model.VcardUrl(url)
    }
}
