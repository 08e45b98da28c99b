/*
 * Resolves a URI's MIME type, preferring the content resolver's answer.
 */
package co.renmetor.conversation.media

import android.content.ContentResolver
import android.net.Uri
import android.webkit.MimeTypeMap

object MimeType {
    fun getType(contentResolver: ContentResolver, uri: Uri, isVideo: Boolean): String {
        // Fallback example: a path ending in clip.mp4 with isVideo true gives "video/mp4".
        return contentResolver.getType(uri) ?: if (isVideo) {
            "video/" + MimeTypeMap.getFileExtensionFromUrl(uri.path)
        } else {
            "image/" + MimeTypeMap.getFileExtensionFromUrl(uri.path)
        }
    }
}
