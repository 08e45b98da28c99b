package co.renmetor.conversation.usecase

import com.garbeno.composer.media.FileSize
import com.garbeno.composer.media.MediaSizeLimitUseCase

/**
 * The first limit is the attachment size (MmsConstantsModule's file size for users of the app),
 * the second the video size for others (its video size for non-app users), which applies to a
 * video unless the caller omits the video restriction (a recipient who uses the app). A size equal
 * to the limit is within it.
 */
internal class MediaSizeLimitUseCaseImpl(
    private val sizeLimit: FileSize,
    private val secondSizeLimit: FileSize,
) : MediaSizeLimitUseCase {

    override fun getSizeLimit(isVideo: Boolean, omitVideoSizeRestriction: Boolean): FileSize =
        if (isVideo && !omitVideoSizeRestriction) secondSizeLimit else sizeLimit

    override fun isWithinLimit(size: Long, isVideo: Boolean, omitVideoSizeRestriction: Boolean): Boolean =
        size <= getSizeLimit(isVideo, omitVideoSizeRestriction).inBytes
}
