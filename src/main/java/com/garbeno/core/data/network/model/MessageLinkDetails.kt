/*
 * Describes a linked message's details read from JSON; only key is required, and contact, sender
 * and target hold nested MessageLinkContact values.
 */
package com.garbeno.core.data.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MessageLinkDetails(
    val contact: MessageLinkContact?,
    val date: Long?,
    val image_url: String?,
    val key: String,
    val kind: String?,
    val mms_url: String?,
    val preview_removed: Boolean?,
    val sender: MessageLinkContact?,
    val target: MessageLinkContact?,
    val text: String?,
) {
    /**
     * Builds the store model field by field. Each nested contact converts through its own
     * asStoreModel, and the safe call keeps a null contact null.
     */
    fun asStoreModel() = com.garbeno.core.data.store.model.MessageLinkDetails(
        contact = contact?.asStoreModel(),
        date = date,
        imageUrl = image_url,
        key = key,
        kind = kind,
        mmsUrl = mms_url,
        previewRemoved = preview_removed,
        sender = sender?.asStoreModel(),
        target = target?.asStoreModel(),
        text = text,
    )
}
