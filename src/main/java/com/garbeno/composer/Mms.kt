/*
 * Media attachment model that Moshi reads and writes; both fields have defaults, so a missing uri
 * becomes empty and a missing mimeType null.
 */
package com.garbeno.composer

import com.squareup.moshi.JsonClass

/**
 * Represents a message media attachment.
 */
@JsonClass(generateAdapter = true)
data class Mms(
    val uri: String = "",
    val mimeType: String? = null,
) {
    /**
     * For example, "video/mp4" gives "video", while null or "audio/ogg" gives an empty string.
     */
    fun getMediaType(): String =
        if (mimeType?.startsWith("image/") == true) "image"
        else if (mimeType?.startsWith("video/") == true) "video"
        else ""

    companion object
}
