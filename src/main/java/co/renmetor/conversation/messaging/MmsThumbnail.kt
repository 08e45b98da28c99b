/*
 * Attached media entry whose id string is built from its uri.
 */
package co.renmetor.conversation.messaging

import android.net.Uri

data class MmsThumbnail(
    val contentUri: Uri?,
    var uri: Uri,
    val mimeType: String,
    val isVideo: Boolean
) {
    fun getId() = "MmsThumbnail$uri"
}
