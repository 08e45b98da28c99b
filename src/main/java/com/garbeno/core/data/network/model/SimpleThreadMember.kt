/*
 * Network-side thread member, parsed from snake_case JSON and copied field by field into the
 * store-side model.
 */
package com.garbeno.core.data.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SimpleThreadMember(
    val display_name: String,
    val key: String,
    val short_name: String
) {
    fun asStoreModel() = com.garbeno.core.data.store.model.SimpleThreadMember(
        displayName = display_name,
        key = key,
        shortName = short_name
    )
}
