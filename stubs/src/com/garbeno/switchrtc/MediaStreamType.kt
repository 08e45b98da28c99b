// Stand-in for the calling engine's media stream kinds (com.garbeno.switchrtc, native side, not
// served by any registry), with the number the engine takes for each.
package com.garbeno.switchrtc

enum class MediaStreamType(val value: Int) {
    AUDIO(0),
    VIDEO(1),
}
