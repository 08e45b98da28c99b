/*
 * Builds a ShareMedia record for a content URI by combining three lookups: a MIME-type
 * classification, file details from the injected file-info retriever, and a formatted video
 * duration. retrieve classifies first, so the video flag it passes to retrieveFileInfo matches the
 * type stored in the result. getVideoDuration runs for every URI whatever its type. Any exception
 * it hits is logged and turns into a null duration instead of propagating. MIME and metadata
 * lookups both go through the Intune MAM wrappers rather than the plain platform classes.
 */
package co.renmetor.conversation.share.domain.util.media

import android.content.ContentResolver
import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.text.format.DateUtils
import co.renmetor.conversation.share.domain.model.ShareMedia
import co.renmetor.conversation.share.domain.model.ShareMediaType
import co.renmetor.conversation.share.domain.model.ShareMediaType.IMAGE
import co.renmetor.conversation.share.domain.model.ShareMediaType.OTHER
import co.renmetor.conversation.share.domain.model.ShareMediaType.VIDEO
import com.garbeno.composer.media.MediaFileInfoRetriever
import com.garbeno.logging.AppLog
import com.microsoft.intune.mam.client.content.MAMContentResolverManagement
import com.microsoft.intune.mam.client.media.MAMMediaMetadataRetriever

internal class ShareMediaRetrieverImpl(
    private val contentResolver: ContentResolver,
    private val fileInfoRetriever: MediaFileInfoRetriever,
    private val context: Context,
    private val appLog: AppLog
) : ShareMediaRetriever {

    companion object {
        private val TAG = ShareMediaRetrieverImpl::class.java.simpleName
    }

    private fun getVideoDuration(context: Context, uri: Uri): String? {
        val retriever: MediaMetadataRetriever = MAMMediaMetadataRetriever()
        return try {
            retriever.setDataSource(context, uri)
            // 9 is MediaMetadataRetriever.METADATA_KEY_DURATION, in milliseconds
            val duration = retriever.extractMetadata(9)?.toLong() ?: 0L
            // Milliseconds are cut to whole seconds before formatting, e.g. 125000 ms becomes 125
            // s and then "02:05". A missing key gives "00:00", and a non-numeric value throws and
            // is caught below, giving null.
            DateUtils.formatElapsedTime(duration / 1000)
        } catch (e: Exception) {
            appLog.logError(TAG, "Error getting video duration", e)
            null
        } finally {
            // Release runs on both the success and failure paths, and runCatching keeps a failing
            // release from replacing the value already chosen.
            runCatching { retriever.release() }
        }
    }

    override suspend fun retrieve(uri: Uri): ShareMedia {
        val type = getMediaType(uri)
        // The boolean comes from the classification just made, so only URIs with a video/ MIME
        // type are flagged.
        val fileInfo = fileInfoRetriever.retrieveFileInfo(uri, type == VIDEO)
        val duration = getVideoDuration(context, uri)
        // A missing file name becomes an empty string, and media built here is always marked as
        // not captured.
        return ShareMedia(
            uri = uri,
            name = fileInfo.name.orEmpty(),
            type = type,
            size = fileInfo.size,
            videoDuration = duration,
            fileId = fileInfo.id,
            mimeType = fileInfo.mimeType,
            isCaptured = false
        )
    }

    override fun getMediaType(uri: Uri): ShareMediaType {
        val mimeType = MAMContentResolverManagement.getType(contentResolver, uri)
        return when {
            // The check is by prefix, so "image/png" gives IMAGE, "video/mp4" gives VIDEO, and
            // "application/pdf" or an unknown type gives OTHER.
            mimeType == null -> OTHER
            mimeType.startsWith("image/") -> IMAGE
            mimeType.startsWith("video/") -> VIDEO
            else -> OTHER
        }
    }
}
