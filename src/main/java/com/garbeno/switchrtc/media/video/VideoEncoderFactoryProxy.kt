/*
 * Forwards WebRTC encoder-factory calls to a swappable inner factory; the accessors and both calls
 * lock this proxy, so a swap never overlaps a call.
 */
package com.garbeno.switchrtc.media.video

import org.webrtc.VideoCodecInfo
import org.webrtc.VideoEncoder
import org.webrtc.VideoEncoderFactory

class VideoEncoderFactoryProxy : VideoEncoderFactory {

    @set:Synchronized @get:Synchronized
    var factory: VideoEncoderFactory? = null

    @Synchronized
    override fun getSupportedCodecs(): Array<VideoCodecInfo> {
        // Precondition: factory must be assigned first, or this throws NullPointerException.
        return factory!!.supportedCodecs
    }

    @Synchronized
    override fun createEncoder(info: VideoCodecInfo?): VideoEncoder? {
        return factory!!.createEncoder(info)
    }
}
