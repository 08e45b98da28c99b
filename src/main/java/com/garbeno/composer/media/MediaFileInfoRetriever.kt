/*
 * Looks up FileInfo for a content URI, given whether it is video.
 */
package com.garbeno.composer.media

import android.net.Uri

interface MediaFileInfoRetriever {
    suspend fun retrieveFileInfo(contentUri: Uri, isVideo: Boolean): FileInfo
}
