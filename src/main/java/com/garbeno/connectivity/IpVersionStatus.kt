package com.garbeno.connectivity

/**
 * Sealed, so a status is Pending or one of the IpVersion objects. toIpVersion maps Pending to
 * Unknown.
 */
sealed interface IpVersionStatus {
    /**
     * A transient type indicating that the ip version resolution is in progress.
     */
    data object Pending : IpVersionStatus { override fun toString(): String = simpleClassName() }
}
