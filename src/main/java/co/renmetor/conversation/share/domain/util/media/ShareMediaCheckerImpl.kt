/*
 * Decides whether one shared item may be sent. The size limit comes from MediaSizeLimitUseCase and
 * depends on whether the item is a video and whether the contact is a dialpad contact. A null
 * rejection reason becomes Pass.
 */
package co.renmetor.conversation.share.domain.util.media

import co.renmetor.conversation.share.domain.model.FileFormat
import co.renmetor.conversation.share.domain.model.FileSizeTooLarge
import co.renmetor.conversation.share.domain.model.RejectionReason
import co.renmetor.conversation.share.domain.model.ShareMedia
import co.renmetor.conversation.share.domain.model.ShareMediaType
import com.garbeno.composer.media.MediaSizeLimitUseCase
import co.renmetor.conversation.share.domain.util.media.ShareMediaChecker.CheckedResult

internal class ShareMediaCheckerImpl(
    private val mediaSizeLimitUc: MediaSizeLimitUseCase,
): ShareMediaChecker {

    private fun findRejectionReason(
        media: ShareMedia,
        isDialpadContact: Boolean,
    ): RejectionReason? {
        val isVideo = media.type == ShareMediaType.VIDEO
        // The limit is fetched even when the item fits, so a rejection can report it.
        val sizeLimit = mediaSizeLimitUc.getSizeLimit(isVideo, isDialpadContact)
        val isTooLarge = !mediaSizeLimitUc.isWithinLimit(media.size, isVideo, isDialpadContact)
        val hasValidType = media.type.isSupported

        return when {
            // Size is tested first, so an oversized OTHER file reports FileSizeTooLarge rather
            // than FileFormat.
            isTooLarge -> FileSizeTooLarge(sizeLimit)
            !hasValidType -> FileFormat
            else -> null
        }
    }

    /**
     * Only OTHER is unsupported; every other type passes this test.
     */
    private val ShareMediaType.isSupported: Boolean
        get() = this != ShareMediaType.OTHER

    override fun check(
        media: ShareMedia,
        isDialpadContact: Boolean
    ): CheckedResult {
        val reason = findRejectionReason(
            media = media,
            isDialpadContact = isDialpadContact
        )
        return if (reason == null) {
            CheckedResult.Pass
        } else {
            CheckedResult.Fail(reason)
        }
    }

}
