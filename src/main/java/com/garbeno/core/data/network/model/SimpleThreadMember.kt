package com.garbeno.core.data.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SimpleThreadMember(
    val display_name: String,
    val key: String,
    val short_name: String
) {
    /**
     * Copies all three fields one-to-one into the store model.
     */
    fun asStoreModel() = com.garbeno.core.data.store.model.SimpleThreadMember(
        display_name = display_name,
        key = key,
        short_name = short_name
    )
}
