/*
 * Maps media stream source codes to enum entries by ordinal; codes outside 0..2, e.g. -1 or 3,
 * return LOCAL.
 */
package com.garbeno.switchrtc

import androidx.annotation.Keep

@Keep
enum class MediaStreamSource(val value: Int) {
    LOCAL(0),
    REMOTE(1),
    ALL_SOURCES(2);

    companion object {
        @JvmStatic
        fun fromInt(value: Int): MediaStreamSource {
            val values = values()
            if (value in 0..(values.size - 1)) {
                return values[value]
            }
            return LOCAL
        }
    }
}
