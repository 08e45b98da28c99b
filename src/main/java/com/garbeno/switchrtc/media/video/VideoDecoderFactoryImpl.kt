/*
 * Lazily builds a DefaultVideoDecoderFactory and passes decoder creation and codec queries to it,
 * all under the instance lock.
 */
package com.garbeno.switchrtc.media.video

import com.garbeno.switchrtc.Logger

import org.webrtc.DefaultVideoDecoderFactory
import org.webrtc.EglBase
import org.webrtc.VideoCodecInfo
import org.webrtc.VideoDecoder
import org.webrtc.VideoDecoderFactory

/**
 * Used to get video decoders that can be used by WebRTC
 */
internal class VideoDecoderFactoryImpl : VideoDecoderFactory {
    companion object {
        init {
            Logger.webrtcInit()
        }
    }
    private var factory: VideoDecoderFactory? = null

    @Synchronized
    override fun createDecoder(codec: VideoCodecInfo): VideoDecoder? {
        // Without a prior init call, falls back to a factory with no EGL context.
        if (factory == null) {
            init(null)
        }
        return factory!!.createDecoder(codec)
    }

    @Synchronized
    override fun getSupportedCodecs(): Array<VideoCodecInfo?> {
        if (factory == null) {
            init(null)
        }
        return factory!!.supportedCodecs
    }

    /**
     * Each call replaces the existing factory, including a lazily created one, so later decoders
     * use the new context.
     */
    @Synchronized
    fun init(eglContext: EglBase.Context?) {
        factory = DefaultVideoDecoderFactory(eglContext)
    }
}
