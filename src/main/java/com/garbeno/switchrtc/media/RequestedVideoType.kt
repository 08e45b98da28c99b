/*
 * Names the requested video types, each with an integer code and a readable label.
 */
package com.garbeno.switchrtc.media

enum class RequestedVideoType(val value: Int) {
    Auto(0), Camera(1), Content(2);

    override fun toString(): String {
        return when (this) {
            Auto -> "ActiveSpeaker"
            Camera -> "Camera/Participant"
            Content -> "Content/ScreenShare"
        }
    }

    companion object {
        /**
         * Matches by ordinal, which equals value here: 2 gives Content, and 9 falls back to Auto.
         */
        @JvmStatic
        fun fromInt(value: Int) = values()
            .find { it.ordinal == value }
            ?: Auto
    }
}
