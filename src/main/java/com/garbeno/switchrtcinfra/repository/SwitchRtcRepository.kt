package com.garbeno.switchrtcinfra.repository

import com.garbeno.switchrtc.Call
import com.garbeno.switchrtc.config.CallConfig
import com.garbeno.switchrtc.event.CallEvent

interface SwitchRtcRepository {
    /**
     * Register a call.
     *
     * @param uuid key to lookup this call
     * @param call call object containing call config and call event type.
     */
    fun registerCall(uuid: String, call: Call<out CallConfig, out CallEvent>)

    /**
     * Takes no uuid, unlike registerCall, so the implementation decides which registered call to
     * return.
     */
    fun getCall(): Call<out CallConfig, out CallEvent>?
}
