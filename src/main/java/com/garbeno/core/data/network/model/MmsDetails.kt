/*
 * Network model with one required type string; toStoreModel copies it into the store-layer
 * MmsDetails.
 */
package com.garbeno.core.data.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MmsDetails(
    val type: String,
) {
    fun toStoreModel(): com.garbeno.core.data.store.model.MmsDetails =
        com.garbeno.core.data.store.model.MmsDetails(
            type = this.type,
        )
}
