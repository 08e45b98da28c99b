/*
 * Carries the details of one message link, with three optional nested contacts; key is the only
 * field that must be present.
 */
package com.garbeno.core.data.store.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MessageLinkDetails(
        val contact: MessageLinkContact?,
        val date: Long?,
        val imageUrl: String?,
        val key: String,
        val kind: String?,
        val mmsUrl: String?,
        val previewRemoved: Boolean?,
        val sender: MessageLinkContact?,
        val target: MessageLinkContact?,
        val text: String?
)
