package com.garbeno.connectivity

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.TrafficStats
import java.net.Inet6Address
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.Collections
import java.util.EnumSet
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull

/**
 * A class to help in resolving the type of ip address protocols the
 * provided network currently supports and could reach.
 *
 * This class will launch network reachability requests through
 * sockets that are bound to the provided network.
 */
class IpVersionResolverImpl(
    context: Context,
    private val ioDispatcher: CoroutineDispatcher,
    private val logger: Logger?
) : IpVersionResolver {

    private val connectivityManager: ConnectivityManager =
        context.getSystemService(ConnectivityManager::class.java)!!

    /**
     * Both maps are keyed by networkHandle and synchronized so concurrent resolve calls can share
     * them.
     */
    private val strategiesByNetwork =
        Collections.synchronizedMap(mutableMapOf<Long, ResolutionStrategy>())

    private val connectionTypesByNetwork =
        Collections.synchronizedMap(mutableMapOf<Long, Set<ConnectionType>>())

    private fun getStrategiesForNetwork(network: Network): List<ResolutionStrategy> {
        // We cache the resolution strategy that successfully resolved the ip version of every network
        // handle we encounter and try it alone on later requests for the same network.
        //
        // When the connection types associated with the same handle change, clear the cached strategy
        // for this network, then assign a copy of the new set of connection types so we can detect future
        // updates to this network. The cached strategy will be repopulated when the next resolution succeeds.
        val nc = connectivityManager.getNetworkCapabilities(network)
        // When capabilities are unavailable the stored types are left untouched and any cached
        // strategy is kept.
        if (nc != null) {
            val connectionTypes = nc.toConnectionTypes()
            val prevTypes = connectionTypesByNetwork[network.networkHandle]
            if (connectionTypes != prevTypes) {
                // On the first sighting of a handle prevTypes is null, so the types are recorded
                // without clearing anything.
                if (prevTypes != null) {
                    logger?.log(TAG, "getStrategiesForNetwork() connection types changed for network ${network.networkHandle}. previous=$prevTypes, current=$connectionTypes. Resetting cached network strategy.")
                    strategiesByNetwork.remove(network.networkHandle)
                }
                connectionTypesByNetwork[network.networkHandle] = EnumSet.copyOf(connectionTypes)
            }
        }
        // With no cached strategy, both are tried in this order, e.g. GOOGLE_DNS first and
        // DIALPAD_GETBYNAME only if it returns null.
        return strategiesByNetwork[network.networkHandle]?.let { listOf(it) }
            ?: listOf(ResolutionStrategy.GOOGLE_DNS, ResolutionStrategy.DIALPAD_GETBYNAME)
    }

    private enum class ResolutionStrategy {
        /**
         * In which we directly establish a socket connection to Google's DNS server 8(.)8(.)8(.)8 / 2001:4860:4860::8888
         * using the bound provided Network.
         */
        GOOGLE_DNS,

        /**
         * In which we perform a DNS resolution of the reference host via the bound provided network. If the
         * lookup takes less than 15ms, we consider the result to be served from the local device cache and
         * attempt a connection with a 4-second timeout to port 80 of the resolved address. The type of the
         * resulting InetAddress (v4 or v6) determines which inet protocol is reachable via the bound network.
         **/
        DIALPAD_GETBYNAME
    }

    @Suppress("BlockingMethodInNonBlockingContext")
    /**
     * Returns [IpVersion.V6] or [IpVersion.V4] for the first Google DNS address a connection is
     * established to, or null if none of them can be reached
     */
    private suspend fun runGoogleDnsStrategy(
        network: Network, nicAddresses: List<InetAddress>
    ): IpVersion? = withContext(ioDispatcher) {
        // The probed addresses and port are the settings renmetor.dns.v6 / renmetor.dns.v4 / renmetor.dns.port.
        val googleIpV6 = System.getProperty("renmetor.dns.v6", "2001:4860:4860::8888")
        val googleIpV4 = System.getProperty("renmetor.dns.v4", "8.8.8.8")
        val hasIpv6Addr = nicAddresses.any { it is Inet6Address }
        // IPv6 is tried before IPv4, so a network reaching both reports V6; without an IPv6 NIC
        // address only V4 can be reported.
        val googleIps = if (hasIpv6Addr) {
            logger?.log(TAG, "runGoogleDnsStrategy() Network ${network.networkHandle} has an IPv6 nic address. Will test for IPv6 connection")
            listOf(googleIpV6, googleIpV4)
        } else {
            logger?.log(TAG, "runGoogleDnsStrategy() Network ${network.networkHandle} does not have an IPv6 nic address. Will only test IPv4 connection")
            listOf(googleIpV4)
        }

        // Sockets tagged below are attributed to this thread stats tag in traffic accounting.
        TrafficStats.setThreadStatsTag(0xf32)

        for (googleIp in googleIps) {
            // A socket that cannot be created skips that address rather than failing the whole
            // strategy.
            val socket = safeRun { network.socketFactory.createSocket() } ?: continue
            TrafficStats.tagSocket(socket)
            try {
                logger?.log(TAG, "runGoogleDnsStrategy() Attempting to connect Google DNS $googleIp ..")
                // Each attempt waits at most 3 seconds, so two addresses take up to about 6
                // seconds in total.
                socket.connect(InetSocketAddress(googleIp, Integer.getInteger("renmetor.dns.port", 53) /* dns port */), 3 * 1000)
                val ipVersion = if (googleIp == googleIpV6) IpVersion.V6 else IpVersion.V4
                logger?.log(TAG, "runGoogleDnsStrategy() Successfully connected to $googleIp, ipVersion=$ipVersion")
                return@withContext ipVersion
            } catch (ce: CancellationException) {
                throw ce
            } catch (e: Exception) {
                logger?.log(TAG, "runGoogleDnsStrategy() caught exception connecting to address=$googleIp: $e")
            } finally {
                TrafficStats.untagSocket(socket)
                safeRun { socket.close() }
            }
        }
        return@withContext null
    }

    @Suppress("BlockingMethodInNonBlockingContext")
    /**
     * Returns [IpVersion.V6] or [IpVersion.V4] depending on the resolved address of the reference host,
     * or null if it times out or runs into connectivity issues
     */
    private suspend fun runDialpadGetByNameStrategy(network: Network): IpVersion? =
        withContext(ioDispatcher) {
            var job: Job? = null
            var foundInetAddress: IpVersion? = null

            // This single 4-second limit covers the lookup plus the 4-second port-80 connect, so a
            // slow lookup followed by a slow connect ends as a timeout (null).
            withTimeoutOrNull(4 * 1000) {
                // The launched job gets its own SupervisorJob parent instead of being a child of
                // this scope, so on timeout withTimeoutOrNull can return without waiting for the
                // blocking getByName to finish.
                job = launch(SupervisorJob() + ioDispatcher) {
                    // Perform a lookup (most likely to be served from cache) and check whether it
                    // returns an IPv6 address; any other address is treated as IPv4.
                    try {
                        logger?.log(TAG, "runDialpadGetByNameStrategy() Attempting to resolve exampleco address ..")
                        val timeBeforeResolution = System.currentTimeMillis()
                        val dialpadAddress = network.getByName("www.exampleco.example")
                        val elapsedTimeForResolution = System.currentTimeMillis() - timeBeforeResolution
                        // The job may have been cancelled by the timeout while the lookup blocked;
                        // in that case no result is recorded.
                        if (!isActive) return@launch
                        logger?.log(TAG, "runDialpadGetByNameStrategy() exampleco address = $dialpadAddress")

                        // If the connect below throws, control goes to the catch and the result
                        // stays null, so a cached but unreachable address is never reported.
                        if (elapsedTimeForResolution < 15) {
                            // A lookup this fast was most likely served from the system cache, so check
                            // that the address is reachable with a 4-second connection to port 80.
                            val socket = safeRun { network.socketFactory.createSocket() } ?: return@launch
                            TrafficStats.tagSocket(socket)
                            try {
                                logger?.log(TAG, "runDialpadGetByNameStrategy() address resolved from system cache, attempting to connect $dialpadAddress ..")
                                socket.connect(InetSocketAddress(dialpadAddress, 80 /* port 80 */), 4 * 1000)
                            } finally {
                                TrafficStats.untagSocket(socket)
                                safeRun { socket.close() }
                            }
                        }

                        foundInetAddress = when {
                            // An any-local address (0.0.0.0 or ::) is treated as no network connectivity.
                            dialpadAddress.isAnyLocalAddress -> null
                            dialpadAddress is Inet6Address -> IpVersion.V6
                            else -> IpVersion.V4
                        }

                    } catch (ce: CancellationException) {
                        throw ce
                    } catch (e: Exception) {
                        if (!isActive) return@launch
                        logger?.log(TAG, "caught exception resolving exampleco address: $e")
                        foundInetAddress = null
                    }
                }
                job?.join()
            }

            // After a timeout the detached job is still running; cancelling it makes the isActive
            // checks discard any late result, and the foundInetAddress read here stays null.
            job?.cancel()
            if (foundInetAddress == null) {
                logger?.log(TAG, "Failed to resolve exampleco address because of network error or timeout")
            }
            return@withContext foundInetAddress
        }

    /**
     * Returns null on any non-cancellation exception, so callers treat failure as absence.
     */
    private fun <T> safeRun(block: () -> T): T? = try {
        block()
    } catch (ce: CancellationException) {
        throw ce
    } catch (e: Exception) {
        logger?.log(TAG, "safeRun() caught exception: $e")
        null
    }

    override suspend fun resolveIpVersion(
        network: Network,
        nicAddresses: List<InetAddress>
    ): IpVersion {
        val strategies = getStrategiesForNetwork(network)
        logger?.log(TAG, "Resolution strategies for network ${network.networkHandle}: $strategies")

        // Run the strategies in FIFO order in succession, and every time a strategy fails,
        // move to the next one. We short circuit the flow after the first success.
        val result = strategies
            .asFlow()
            .map { strategy ->
                strategy to when (strategy) {
                    ResolutionStrategy.GOOGLE_DNS -> runGoogleDnsStrategy(network, nicAddresses)
                    ResolutionStrategy.DIALPAD_GETBYNAME -> runDialpadGetByNameStrategy(network)
                }
            }
            .mapNotNull { (strategy, ipVersion) ->
                // If we have a resolved ip version, cache this strategy for the current Network
                // unless a strategy is already recorded for it.
                if (ipVersion != null && !strategiesByNetwork.containsKey(network.networkHandle)) {
                    strategiesByNetwork[network.networkHandle] = strategy
                }
                // Emit the resolved ipVersion.
                ipVersion
            }
            .firstOrNull()
        // Unknown when every strategy returned null.
        return result ?: IpVersion.Unknown
    }

    companion object {
        private val TAG = IpVersionResolverImpl::class.java.simpleName
    }
}
