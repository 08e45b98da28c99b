/*
 * Turns a picked or captured content URI into MediaDetails. It checks the retrieved size against
 * the limit use case, then resolves the MIME type and accepts only image or video. Failures return
 * FileTooLarge or UnknownMimeType. Non-captured media is copied into a cache file, and that file's
 * URI is returned.
 */
package com.garbeno.composer.media

import kotlinx.coroutines.CoroutineDispatcher
import android.content.Context
import android.net.Uri

internal class MediaDetailsFactoryImpl(
    private val context: Context,
    private val fileInfoRetriever: MediaFileInfoRetriever,
    private val mediaSizeLimitUc: MediaSizeLimitUseCase,
    private val ioDispatcher: CoroutineDispatcher,
) : MediaDetailsFactory {
    private val contentResolver = context.contentResolver

    override suspend fun createMediaDetails(
        cacheName: String,
        contentUri: Uri,
        isCaptured: Boolean,
        isVideo: Boolean,
        omitVideoSizeRestriction: Boolean
    ): MediaDetailsFactory.Result {
        var uri = contentUri
        val fileInfo = fileInfoRetriever.retrieveFileInfo(contentUri = contentUri, isVideo = isVideo)

        // This size check uses the caller's isVideo flag, because the MIME type isn't resolved
        // yet.
        if (!mediaSizeLimitUc.isWithinLimit(size = fileInfo.size, isVideo = isVideo, omitVideoSizeRestriction = omitVideoSizeRestriction)) {
            return MediaDetailsFactory.Result.FileTooLarge(fileInfo.size)
        }

        val mimeType = MimeType.resolveMimeType(contentResolver, contentUri, isVideo)
        // Only the text before the slash counts, ignoring case: "Video/MP4" is video, and
        // "application/pdf" is neither.
        val isImage = mimeType.substringBefore('/').equals("image", ignoreCase = true)
        // From here on, isVideo comes from the MIME type, not from the parameter.
        val isVideo = mimeType.substringBefore('/').equals("video", ignoreCase = true)

        if (!(isImage || isVideo)) {
            return MediaDetailsFactory.Result.UnknownMimeType(mimeType)
        }

        // Captured media keeps its original URI in the result.
        if (isCaptured) {
            MediaUtil.loadAndCompress(context, uri, true, STATIC_IMAGE_QUALITY)
        } else {
            uri = MediaUtil.createMediaFileFromUri(
                context = context,
                coroutineContext = ioDispatcher,
                cacheName = cacheName,
                uri = uri,
                fileName = fileInfo.name,
                id = fileInfo.id,
                isVideo = isVideo
            )
        }
        return MediaDetailsFactory.Result.Success(
            MediaDetails(
                uri = uri,
                mimeType = mimeType,
                isVideo = isVideo,
            )
        )
    }

    private companion object {
        const val STATIC_IMAGE_QUALITY = 30
    }
}
