package co.renmetor.conversation.media

import android.net.Uri

interface MediaDetailsFactory {
    suspend fun createMediaDetails(contactPlusTargetHash: Int, contentUri: Uri, isCaptured: Boolean, isVideo: Boolean): MediaDetails

    /**
     * 32_000_000 bytes is 32 MB in decimal units, not 32 MiB.
     */
    companion object {
        /**
         * Maximum size in bytes of media that can be sent by MMS.
         */
        const val MAX_MMS_SIZE = 32_000_000L
    }
}
