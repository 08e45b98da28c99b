/*
 * Lazily builds a DefaultVideoEncoderFactory and passes encoder creation and codec queries to it,
 * all under the instance lock.
 */
package com.garbeno.switchrtc.media.video

import com.garbeno.switchrtc.Logger

import org.webrtc.DefaultVideoEncoderFactory
import org.webrtc.EglBase
import org.webrtc.VideoCodecInfo
import org.webrtc.VideoEncoder
import org.webrtc.VideoEncoderFactory

/**
 * Used to get video encoders that can be used by WebRTC
 */
internal class VideoEncoderFactoryImpl : VideoEncoderFactory {
    companion object {
        init {
            Logger.webrtcInit()
        }
    }
    private var factory: VideoEncoderFactory? = null

    @Synchronized
    override fun createEncoder(codec: VideoCodecInfo): VideoEncoder? {
        // Without a prior init call, falls back to a factory with no EGL context.
        if (factory == null) {
            init(null)
        }
        return factory!!.createEncoder(codec)
    }

    @Synchronized
    override fun getSupportedCodecs(): Array<VideoCodecInfo?> {
        if (factory == null) {
            init(null)
        }
        return factory!!.supportedCodecs
    }

    @Synchronized
    fun init(eglContext: EglBase.Context?) {
        // The Intel VP8 encoder is enabled and H.264 High profile is disabled, and each call
        // replaces the current factory.
        factory = DefaultVideoEncoderFactory(eglContext, true, false)
    }
}
