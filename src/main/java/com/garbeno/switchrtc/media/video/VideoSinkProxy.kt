/*
 * A swappable forwarding sink: frames pass to whatever sink is currently set, and setting or
 * reading it shares one lock with delivery.
 */
package com.garbeno.switchrtc.media.video

import com.garbeno.switchrtc.Logger

import org.webrtc.VideoFrame
import org.webrtc.VideoSink

internal class VideoSinkProxy : VideoSink {
    private var sink: VideoSink? = null

    @Synchronized
    fun getSink(): VideoSink? = sink

    @Synchronized
    override fun onFrame(videoFrame: VideoFrame) {
        // Frames are dropped while no sink is set.
        sink?.onFrame(videoFrame)
    }

    @Synchronized
    fun setSink(sink: VideoSink?) {
        this.sink = sink
    }
    companion object {
        init {
            Logger.webrtcInit()
        }
    }
}
