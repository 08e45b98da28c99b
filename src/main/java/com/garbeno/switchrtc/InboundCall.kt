package com.garbeno.switchrtc

import com.garbeno.switchrtc.config.InboundCallConfig
import com.garbeno.switchrtc.event.InboundCallEvent
import com.garbeno.switchrtc.media.VideoController

/**
 * An incoming call that carries the remoteId, the received headers and the registration it arrived
 * on, in addition to the Call operations.
 */
interface InboundCall: Call<InboundCallConfig, InboundCallEvent> {
    val remoteId: String

    val headers: Map<String, String>

    /**
     * find out which registration is associated to this incoming Call
     */
    val registration: Registration

    fun setup(config: InboundCallConfig, videoController: VideoController): Result<Unit>

    /**
     * Inform the remote that the call is being Ringing
     */
    fun ringing(): Result<Unit>

    /**
     * Answer the incoming call.
     */
    fun answer(): Result<Unit>
}
