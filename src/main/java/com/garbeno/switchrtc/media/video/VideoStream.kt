/*
 * Describes one requested video stream as one of three kinds, each fixing a numeric type code,
 * along with member id, quality and media stream id. create maps a raw type code back to the
 * matching subclass, and toString gives each kind its own label.
 */
package com.garbeno.switchrtc.media.video

sealed class VideoStream(
    val type: Int, // 0 = active speaker, 1 = content, 2 = participant
    val id: Long = 0L,
    val quality: VideoQuality,
    val mediaStreamId: String = ""
) {
    class Participant(
        id: Long,
        quality: VideoQuality,
        mediaStreamId: String = ""
    ) : VideoStream(2, id, quality, mediaStreamId)

    class ScreenShare(
        id: Long,
        quality: VideoQuality,
        mediaStreamId: String = ""
    ) : VideoStream(1, id, quality, mediaStreamId)

    /**
     * Always has id 0 and an empty media stream id.
     */
    class ActiveSpeaker(
        quality: VideoQuality
    ) : VideoStream(0, quality = quality)

    companion object {
        /**
         * A type of 5, for example, throws, and id and mediaStreamId are ignored for type 0.
         */
        fun create(id: Long, type: Int, quality: VideoQuality, mediaStreamId: String = ""): VideoStream {
            return when (type) {
                0 -> ActiveSpeaker(quality)
                1 -> ScreenShare(id, quality, mediaStreamId)
                2 -> Participant(id, quality, mediaStreamId)
                else -> {
                    throw IllegalArgumentException("unknown video stream type: $type")
                }
            }
        }
    }

    override fun toString(): String {
        // No else branch is needed because the class is sealed with these three subclasses.
        return when (this) {
            is ActiveSpeaker -> "VideoStream(type=ActiveSpeaker, quality=$quality)"
            is ScreenShare -> "VideoStream(type=Content/ScreenShare, quality=$quality, memberId=$id, mid=$mediaStreamId)"
            is Participant -> "VideoStream(type=Camera/Participant, quality=$quality, memberId=$id, mid=$mediaStreamId)"
        }

    }
}
