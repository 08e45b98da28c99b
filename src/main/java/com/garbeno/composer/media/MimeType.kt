/*
 * Resolves a MIME type for a URI by asking the resolver first and otherwise building one from the
 * path's file extension.
 */
package com.garbeno.composer.media

import android.content.ContentResolver
import android.net.Uri
import android.webkit.MimeTypeMap
import com.microsoft.intune.mam.client.content.MAMContentResolverManagement

internal object MimeType {

    fun resolveMimeType(contentResolver: ContentResolver, uri: Uri, isVideo: Boolean): String {
        // Fallback example: with no resolver type, a path ending in clip.mp4 and isVideo true
        // gives video/mp4.
        return MAMContentResolverManagement.getType(contentResolver, uri)
            ?: if (isVideo) {
                // fallback MIME type
                "video/${MimeTypeMap.getFileExtensionFromUrl(uri.path)}"
            } else {
                // fallback MIME type
                "image/${MimeTypeMap.getFileExtensionFromUrl(uri.path)}"
            }
    }
}
