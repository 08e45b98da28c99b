package com.garbeno.connectivity

import android.net.Network
import java.net.InetAddress

/**
 * Checks whether the current network can reach IPv6 internet.
 *
 * Strategy:
 *  - Check if the NIC has non local IPv6 addresses
 *  - Ensure the current network is able to connect to IPv6 addresses
 */
interface IpV6AvailabilityChecker {
    /**
     * Returns true if IPv6 is reachable, false if only IPv4 is, and null if neither connection
     * succeeded.
     */
    suspend fun isIpV6Available(network: Network, nicAddresses: List<InetAddress>): Boolean?
}
