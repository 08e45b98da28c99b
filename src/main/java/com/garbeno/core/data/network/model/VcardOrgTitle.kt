/*
 * Reads the "value" string of a JSON object as an organization title and copies it into the
 * store-layer VcardOrgTitle.
 */
package com.garbeno.core.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Represents a VCard organization title JSON object.
 */
@JsonClass(generateAdapter = true)
data class VcardOrgTitle(
    @Json(name = "value")
    val orgTitle: String = "",
) {
    fun asStoreModel(): com.garbeno.core.data.store.model.VcardOrgTitle {
        return com.garbeno.core.data.store.model.VcardOrgTitle(orgTitle)
    }
}
