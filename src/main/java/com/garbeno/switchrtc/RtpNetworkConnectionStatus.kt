package com.garbeno.switchrtc

import java.util.Locale

/**
 * Describes a network connection associated with an RTP or RTCP local IP address.
 */
data class RtpNetworkConnectionStatus(
    /** Transport type of connection */
    val transportType: TransportType,

    /** Network interface name of connection */
    val networkName: String,

    /** Network interface index of connection */
    val networkId: Int,

    /** Cost of connection */
    val networkCost: Int,

    /** Network interface type of connection, one of the values in [NetworkType] */
    val networkType: NetworkType,

    /** Underlying network type of a virtual connection, or [NetworkType.Unknown] if connection is not virtual */
    val underlyingNetworkType: NetworkType,

    /** IP address string of connection */
    val ip: String,

    /** Network protocol of connection, one of the values in [NetworkProtocol] */
    val networkProtocol: NetworkProtocol,

    /** Port number of connection */
    val port: Int,

    /** ICE candidate type of connection, one of the values in [IceCandidateType] */
    val candidateType: IceCandidateType,

    /** ICE candidate foundation string if available */
    val foundation: String,

    /** Connection status */
    val connected: Boolean
) {
    /**
     * Unformatted text representation of RTP network connection status
     * @return format ([transport_type]:[network_name]:[network_index]:[network_cost]:[network_type]:[ip]:[port]:[candidate_type]:[foundation])
     */
    override fun toString(): String {
        // The underlying type is appended after a slash only for virtual connections.
        val strNetType = if (underlyingNetworkType != NetworkType.Unknown)
            "$networkType/$underlyingNetworkType"
        else
            "$networkType"
        // Fields are joined with ':' in a fixed order. An IPv6 address also contains ':', so the
        // number of fields is not fixed. Names are lowercased with the default locale.
        return "${transportType.name.lowercase(Locale.getDefault())}:$networkName:$networkId:" +
                    "$networkCost:$strNetType:$ip:$port:${candidateType.name.lowercase(Locale.getDefault())}:$foundation"
    }
}
