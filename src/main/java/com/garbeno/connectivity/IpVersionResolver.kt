package com.garbeno.connectivity

import android.net.Network
import java.net.InetAddress

/**
 * The return type admits only settled IpVersion values, so a resolver can never report Pending.
 * Callers needing a transient state use IpVersionStatus.
 */
interface IpVersionResolver {

    /**
     * Resolves the [IpVersion] for the provided [network] that has an active internet connection
     * and validated by the OS.
     *
     * @param network The [Network] to resolve the [IpVersion] for. It must have an active internet
     * connection and validated by the OS.
     * @param nicAddresses List of IP addresses for all network interfaces. It may be required to
     * use to resolve the IP version.
     * @return An [IpVersion] representing the resolved IP version:
     *  - [IpVersion.V4] if the network has IPv4 support.
     *  - [IpVersion.V6] if the network only supports IPv6.
     *  - [IpVersion.Unknown] if an error occurs during resolution or if IP version cannot be determined.
     */
    suspend fun resolveIpVersion(network: Network, nicAddresses: List<InetAddress>): IpVersion
}
