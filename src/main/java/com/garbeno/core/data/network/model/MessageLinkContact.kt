/*
 * Carries a linked contact from JSON; key and kind are required, and the other three fields may be
 * null.
 */
package com.garbeno.core.data.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MessageLinkContact(
    val display_name: String?,
    val key: String,
    val kind: String,
    val privacy: String?,
    val short_name: String?,
) {
    /**
     * Copies each field into the store model field of matching meaning, renaming snake case to
     * camel case.
     */
    fun asStoreModel() = com.garbeno.core.data.store.model.MessageLinkContact(
        displayName = display_name,
        key = key,
        kind = kind,
        privacy = privacy,
        shortName = short_name,
    )
}
