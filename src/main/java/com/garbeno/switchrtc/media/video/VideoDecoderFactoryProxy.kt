/*
 * Forwards WebRTC decoder-factory calls to a swappable inner factory; the accessors and both calls
 * lock this proxy, so a swap never overlaps a call.
 */
package com.garbeno.switchrtc.media.video

import org.webrtc.VideoCodecInfo
import org.webrtc.VideoDecoder
import org.webrtc.VideoDecoderFactory

class VideoDecoderFactoryProxy : VideoDecoderFactory {

    @set:Synchronized @get:Synchronized
    var factory: VideoDecoderFactory? = null

    @Synchronized
    override fun getSupportedCodecs(): Array<VideoCodecInfo> {
        // Precondition: factory must be assigned first, or this throws NullPointerException.
        return factory!!.supportedCodecs
    }

    @Synchronized
    override fun createDecoder(info: VideoCodecInfo?): VideoDecoder? {
        return factory!!.createDecoder(info)
    }
}
