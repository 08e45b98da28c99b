/*
 * Holds one local stream's optional member id, its audio-only flag and its simulcast layer.
 */
package com.garbeno.switchrtc.media

data class LocalStream(
    val memberId: String?,
    val audioOnly: Boolean,
    val layer: SimulcastLayer
)
