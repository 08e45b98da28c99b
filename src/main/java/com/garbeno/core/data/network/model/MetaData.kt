/*
 * Network form of the type and type1 pair; asStoreModel copies both fields unchanged into the
 * store-layer MetaData class of the same name.
 */
package com.garbeno.core.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MetaData(
    @Json(name = "type")
    val type: String?,
    @Json(name = "type1")
    val type1: String?
) {
    fun asStoreModel(): com.garbeno.core.data.store.model.MetaData {
        return com.garbeno.core.data.store.model.MetaData(
            type = this.type,
            type1 = this.type1
        )
    }
}
