/*
 * Message payload that Moshi serializes through a generated adapter; every property has a default,
 * so JSON without a field falls back to that default.
 */
package com.garbeno.composer

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Message(
    val imageUrl: String = "",
    val ignoredRichMediaUrls: List<String> = mutableListOf(),
    val mmsAttachments: MutableList<Mms> = arrayListOf(),
    val mmsParams: MutableMap<Any, Any> = mutableMapOf(),
    val params: MutableMap<String, String?> = mutableMapOf(),
    val text: String = ""
) {
    /**
     * Throws NoSuchElementException when mmsAttachments is empty.
     */
    fun getFirstMmsAttachment(): Mms {
        return mmsAttachments.first()
    }
}
