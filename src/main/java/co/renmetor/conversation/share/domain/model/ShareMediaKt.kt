@file:JvmName("ShareMediaKt")

package co.renmetor.conversation.share.domain.model

import com.garbeno.composer.media.MediaDetails

/**
 * Constructs [MediaDetails] from the uri, [ShareMedia.mimeType] and
 * whether [ShareMedia.type] is a video
 */
internal fun ShareMedia.toMediaDetails() =
    MediaDetails(
        uri = uri,
        mimeType = mimeType,
        isVideo = type == ShareMediaType.VIDEO
    )
