/*
 * Holds a network-side target record in snake_case, where only key is required and every other
 * field defaults to null.
 */
package com.garbeno.core.data.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OperatorTarget(
    val display_name: String? = null,
    val display_primary_phone: String? = null,
    val image_url: String? = null,
    val key: String,
    val primary_email: String? = null,
    val type: String? = null,
) {
    /**
     * Copies each field one-to-one into the store model's camelCase properties, with no validation
     * or conversion.
     */
    fun toStoreModel() = com.garbeno.core.data.store.model.OperatorTarget(
        displayName = display_name,
        displayPrimaryPhone = display_primary_phone,
        imageUrl = image_url,
        key = key,
        primaryEmail = primary_email,
        type = type
    )
}
