/*
 * Holds a feed item's old and new values, and asStoreModel builds the store model with each null
 * replaced by an empty string.
 */
package com.garbeno.core.data.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeedItemDetails(
    val new_value: String?,
    val old_value: String?
) {
    fun asStoreModel() =
        com.garbeno.core.data.store.model.FeedItemDetails(
            new_value ?: "",
            old_value ?: ""
        )
}
