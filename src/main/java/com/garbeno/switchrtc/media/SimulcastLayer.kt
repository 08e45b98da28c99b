/*
 * Names the simulcast layers, each with an integer code and a quality label.
 */
package com.garbeno.switchrtc.media

enum class SimulcastLayer(val value: Int) {
    Base(0), Mid(1), High(2);

    override fun toString(): String {
        return when (this) {
            Base -> "Base/Thumbnail"
            Mid -> "Mid/SD"
            High -> "High/HD"
        }
    }

    companion object {
        /**
         * Matches by ordinal: 1 gives Mid, and out-of-range ints fall back to Base.
         */
        @JvmStatic
        fun fromInt(value: Int) = values()
            .find { it.ordinal == value }
            ?: Base
    }
}
