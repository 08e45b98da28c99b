package com.garbeno.connectivity

/**
 * Represents another available network.
 */
data class OtherNetwork(
    val networkId: Long,
    val validatedByOs: Boolean,
    val connectionTypes: Set<ConnectionType>,
    val ipVersion: IpVersion,
)
