/*
 * Checks how MediaSizeLimitUseCaseImpl chooses between two limits: getSizeLimit gives the video
 * limit only for a video without the omit flag, and isWithinLimit compares a byte count against
 * the limit that rule picks.
 */
package co.renmetor.conversation.usecase

import com.garbeno.composer.media.FileSize
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The media size limits as the DI root makes them (MmsConstantsModule: 32 MB attachments, 500 KB videos for recipients outside the app). */
class MediaSizeLimitUseCaseImplTest {
    /**
     * shl 10 multiplies by 1024: 32768 shl 10 is 33,554,432 and 500 shl 10 is 512,000.
     */
    private val attachmentLimit = FileSize(32768L shl 10)
    private val videoLimit = FileSize(500L shl 10)
    private val limits = MediaSizeLimitUseCaseImpl(attachmentLimit, videoLimit)

    @Test
    fun aVideoIsHeldToTheVideoLimitUnlessTheRestrictionIsOmitted() {
        assertEquals(videoLimit, limits.getSizeLimit(isVideo = true, omitVideoSizeRestriction = false))
        assertEquals(attachmentLimit, limits.getSizeLimit(isVideo = true, omitVideoSizeRestriction = true))
        assertEquals(attachmentLimit, limits.getSizeLimit(isVideo = false, omitVideoSizeRestriction = false))
        assertFalse(limits.isWithinLimit(videoLimit.inBytes + 1, isVideo = true, omitVideoSizeRestriction = false))
        // One byte over the video limit fails for a video but passes for other media, which are
        // held to the larger attachment limit.
        assertTrue(limits.isWithinLimit(videoLimit.inBytes + 1, isVideo = false, omitVideoSizeRestriction = false))
    }

    @Test
    fun aSizeEqualToTheLimitIsWithinIt() {
        // The bound is inclusive: exactly the limit passes and one byte more fails.
        assertTrue(limits.isWithinLimit(attachmentLimit.inBytes, isVideo = false, omitVideoSizeRestriction = false))
        assertFalse(limits.isWithinLimit(attachmentLimit.inBytes + 1, isVideo = false, omitVideoSizeRestriction = false))
    }
}
