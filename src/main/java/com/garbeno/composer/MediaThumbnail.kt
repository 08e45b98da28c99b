/*
 * Picked photo or video shown as an attachment, which converts to an Mms record holding its uri as
 * a string and its MIME type.
 */
package com.garbeno.composer

import android.net.Uri

data class MediaThumbnail(
    val contentUri: Uri?,
    val isVideo: Boolean,
    val mimeType: String,
    var uri: Uri
) : Attachment() {
    override val key: String
        get() = MediaThumbnail::class.java.simpleName + uri

    fun toMms(): Mms {
        return Mms(uri.toString(), mimeType)
    }
}
