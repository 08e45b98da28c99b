/*
 * Describes a selected stream by its id, requested video type, simulcast layer and pin state.
 */
package com.garbeno.switchrtc.media

import org.webrtc.CalledByNative

data class StreamSelection(
    val id: String,
    val requestedVideoType: RequestedVideoType,
    val layer: SimulcastLayer,
    val isPinned: Boolean
) {
    /**
     * Native code passes raw ints, and fromInt maps them, so type 1 and layer 5 become Camera and
     * Base.
     */
    @CalledByNative
    constructor(
        id: String,
        requestedVideoStreamType: Int,
        layerIndex: Int,
        isPinned: Boolean
    ) : this(
        id = id,
        requestedVideoType = RequestedVideoType.fromInt(requestedVideoStreamType),
        layer = SimulcastLayer.fromInt(layerIndex),
        isPinned = isPinned
    )
}
