package com.garbeno.composer.media

internal interface MediaSizeLimitUseCase {
    fun getSizeLimit(isVideo: Boolean, omitVideoSizeRestriction: Boolean): FileSize

    /**
     * Checks a size against the limit for the same two flags.
     */
    fun isWithinLimit(size: Long, isVideo: Boolean, omitVideoSizeRestriction: Boolean): Boolean

    /** Over the limit for the same two flags (the gallery masks such an item). */
    fun isTooLarge(size: Long, isVideo: Boolean, omitVideoSizeRestriction: Boolean): Boolean =
        !isWithinLimit(size, isVideo, omitVideoSizeRestriction)
}
