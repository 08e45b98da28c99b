// Stand-in for the calling engine's handover states and reasons (com.garbeno.switchrtc, native
// side, not served by any registry). Only the values the project reads.
package com.garbeno.switchrtc

object Handover {
    enum class State {
        Needed,
        Completed,
        Failed,
    }

    enum class Reason(val value: Int) {
        REASON_UNKNOWN(0),
        NETWORKLOST(1),
    }
}
