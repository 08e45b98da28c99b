package com.garbeno.connectivity

/**
 * A status is either a Network describing the current network or None.
 */
sealed class ConnectionStatus {
    /**
     * A network representation.
     *
     * @param networkId the id of the currently used network.
     * @param connectionTypes a set containing the set type of the network represented.
     * @param ipVersionStatus the resolved IP version of [networkId]
     * @param otherNetworks a set containing all other available networks.
     */
    data class Network(
        val networkId: Long,
        val isInternetConnected: Boolean,
        val connectionTypes: Set<ConnectionType>,
        val ipVersionStatus: IpVersionStatus,
        val otherNetworks: Set<OtherNetwork>,
    ) : ConnectionStatus()

    /**
     * Prints the bare class name, matching the toString of IpVersion and IpVersionStatus.Pending.
     */
    data object None : ConnectionStatus() {
        override fun toString(): String = simpleClassName()
    }
}
