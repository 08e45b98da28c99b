package com.garbeno.connectivity

/**
 * Supported network connection types.
 */
enum class ConnectionType {
    WIFI,
    CELLULAR,
    ETHERNET,
    VPN,
    /**
     * toConnectionTypes adds this only when none of the four transports above match.
     */
    UNKNOWN
}
