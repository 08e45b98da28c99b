/*
 * Video quality tiers whose value matches their declaration order, each with a readable name.
 */
package com.garbeno.switchrtc.media.video

enum class VideoQuality(val value: Int) {
    THUMBNAIL(0), SD(1), HD(2), NO_VIDEO(3);

    override fun toString(): String {
        return when (this) {
            THUMBNAIL -> "Base/Thumbnail"
            SD -> "Mid/SD"
            HD -> "High/HD"
            NO_VIDEO -> "NoVideo"
        }
    }

    companion object {
        /**
         * Looks up by ordinal, so out-of-range input such as 7 or -1 yields NO_VIDEO.
         */
        @JvmStatic
        fun fromInt(value: Int) = values().getOrElse(value) { NO_VIDEO }
    }
}
