package com.garbeno.switchrtc

/**
 * Indicates which types of DNS resolutions are used.
 */
enum class ResolutionType(val value: Int) {
    /** All types (DNS, A/AAAA and SRV) */
    ALL(-1),
    /** DNS */
    DNS(0),
    /** Do not use SRV */
    A_AAAA(1),
    /** Use SRV */
    SRV(2)
}
