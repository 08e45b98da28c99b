/*
 * Holds one contact of a message link; only key and kind are required.
 */
package com.garbeno.core.data.store.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MessageLinkContact(
        val displayName: String?,
        val key: String,
        val kind: String,
        val privacy: String?,
        val shortName: String?
)
