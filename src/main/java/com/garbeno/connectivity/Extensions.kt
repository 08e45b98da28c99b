package com.garbeno.connectivity

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import java.util.EnumSet

/**
 * Converts an [IpVersionStatus] instance to an [IpVersion] instance.
 *
 * @receiver IpVersionStatus The [IpVersionStatus] instance to be converted.
 * @return IpVersion The [IpVersion] result.
 */
internal fun IpVersionStatus?.toIpVersion() = if (this is IpVersion) {
    this
} else {
    // Reached for both null and Pending, so a missing or in-progress resolution reads as Unknown.
    IpVersion.Unknown
}

/**
 * Extension that converts [NetworkCapabilities] to a set of [ConnectionType].
 *
 * @receiver NetworkCapabilities The [NetworkCapabilities] instance to be converted.
 * @return Set<ConnectionType> The transformed set.
 */
internal fun NetworkCapabilities.toConnectionTypes(): Set<ConnectionType> = EnumSet.noneOf(ConnectionType::class.java).apply {
    // A network can carry several transports, e.g. VPN over Wi-Fi yields {WIFI, VPN}. EnumSet
    // iterates in declaration order, so the order of these checks does not affect the result.
    if (hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
        add(ConnectionType.VPN)
    }
    if (hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
        add(ConnectionType.WIFI)
    }
    if (hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
        add(ConnectionType.CELLULAR)
    }
    if (hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
        add(ConnectionType.ETHERNET)
    }
    // This guarantees the returned set is never empty.
    if (isEmpty()) {
        add(ConnectionType.UNKNOWN)
    }
}

/**
 * Extension that retrieves a set of [OtherNetwork]s, excluding the [networkId].
 *
 * @receiver ConnectivityManager The [ConnectivityManager] used to retrieve the networks
 * @param networkId The [Long] id of the network to be ignored.
 * @return Set<OtherNetwork> The filtered set of networks.
 */
internal suspend fun ConnectivityManager.getOtherNetworks(networkId: Long, networkStatusCache: NetworkStatusCache) = allNetworks.mapNotNull { network ->
    getNetworkCapabilities(network)?.takeIf {
        // Skips the given active network and any network without the INTERNET capability. Networks
        // whose capabilities come back null are dropped too. A network absent from the cache gets
        // IpVersion.Unknown.
        network.networkHandle != networkId && it.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }?.let { networkCapabilities ->
        OtherNetwork(
            networkId = network.networkHandle,
            validatedByOs = networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED),
            connectionTypes = networkCapabilities.toConnectionTypes(),
            ipVersion = networkStatusCache.getNetwork(network.networkHandle)?.ipVersionStatus.toIpVersion(),
        )
    }
}.toSet()
