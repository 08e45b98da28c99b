package com.garbeno.connectivity

/**
 * Holds only settled results. IpVersionStatus additionally allows Pending.
 */
sealed class IpVersion : IpVersionStatus {
    data object V4 : IpVersion()
    data object V6 : IpVersion()

    /**
     * A type indicating that the ip version can't be obtained for the active network.
     */
    data object Unknown : IpVersion()

    /**
     * Keeps the output to the bare object name, e.g. V4.
     */
    override fun toString(): String = simpleClassName()
}
