package com.garbeno.switchrtc

import androidx.annotation.Keep

/**
 *    Used to tag log output based on the type of entry
 */
@Keep
enum class LogTag(private val description: String) {
    /**
     * toString yields the short description, not the constant name; for example, WEBRTC prints as
     * "RTC".
     */
    NONE(""),

    WEBRTC("RTC"),
    DNS("DNS"),
    VERSION("VERSION"),
    CFG("CFG"),
    NET("NET"),

    AUDIO("AUDIO"),
    VIDEO("VIDEO"),

    RX("RX"),
    TX("TX"),
    STATS("STATS"),
    TMP("TMP"),
    SCRIPT("SCRIPT"),

    WEBRTC_STATS("RTC,STATS");

    override fun toString() = description
}
