package com.garbeno.composer.media

import android.net.Uri

/**
 * Handles preparing the media for display and proper MIME types
 */
interface MediaDetailsFactory {

    /**
     * Prepares the file for an attachment to be sent and provides media details
     */
    suspend fun createMediaDetails(cacheName: String, contentUri: Uri, isCaptured: Boolean, isVideo: Boolean, omitVideoSizeRestriction: Boolean): Result

    /**
     * Only Success carries media; FileTooLarge reports the size in bytes, UnknownMimeType the
     * resolved type.
     */
    sealed class Result {
        data class Success(val mediaDetails: MediaDetails): Result()
        data class FileTooLarge(val size: Long): Result()
        data class UnknownMimeType(val mimeType: String): Result()
    }
}
