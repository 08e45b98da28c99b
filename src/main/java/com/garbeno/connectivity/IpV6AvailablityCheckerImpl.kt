package com.garbeno.connectivity

import android.net.Network
import java.net.Inet6Address
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class IpV6AvailablityCheckerImpl(
    private val ioDispatcher: CoroutineDispatcher
) : IpV6AvailabilityChecker {
    override suspend fun isIpV6Available(
        network: Network,
        nicAddresses: List<InetAddress>
    ) = withContext(ioDispatcher) {
        // Link-local and loopback addresses do not count, so an empty list skips the IPv6 probe.
        val hasGlobalIpv6 = nicAddresses.any { address ->
            address is Inet6Address && !address.isLinkLocalAddress && !address.isLoopbackAddress
        }
        // The IPv6 target comes first, so false means the IPv6 attempt failed but IPv4 connected.
        val ips = if (hasGlobalIpv6)
            listOf(GOOGLE_DNS_V6, GOOGLE_DNS_V4)
        else
            listOf(GOOGLE_DNS_V4)

        for (ip in ips) {
            val socket = safeRun {
                network.socketFactory.createSocket()
            } ?: continue

            try {
                val timeout = 1500
                // Each connect attempt to port 53 waits at most 1500 ms, so two failures take
                // about 3 s.
                socket.connect(InetSocketAddress(ip, DNS_PORT), timeout)
                return@withContext ip == GOOGLE_DNS_V6
            } catch (ce: CancellationException) {
                // Cancellation is rethrown so the coroutine stops instead of moving on to the next
                // address.
                throw ce
            } catch (e: Exception) {
                // Handling network/io errors: try the next address
            } finally {
                safeRun {
                    socket.close()
                }
            }
        }

        // No connection succeeded, so IPv6 support is unknown rather than ruled out.
        return@withContext null
    }

    /*
    * Suspending functions and exceptions
    * =======================
    * To preserve Kotlin's structured concurrency and to prevent exceptions from being impactful
    * upstream, we need to differentiate between the CancellationException and other exceptions
    * that will interrupt the coroutine context.  Consumers further up the stack will not be able to
    * tell if it was cancellation or an actual error.
    */
    fun <T> safeRun(block: () -> T): T? {
        // A block that returns null cannot be told apart from one that threw.
        return try {
            block()
        } catch (ce: CancellationException) {
            throw ce
        } catch (e: Exception) {
            null  // non-cancellation exception, safe to drop
        }
    }

    companion object {
        // The probed addresses and port are the settings renmetor.dns.v6 / renmetor.dns.v4 / renmetor.dns.port.
        private val GOOGLE_DNS_V6 get() = System.getProperty("renmetor.dns.v6", "2001:4860:4860::8888")
        private val GOOGLE_DNS_V4 get() = System.getProperty("renmetor.dns.v4", "8.8.8.8")
        private val DNS_PORT get() = Integer.getInteger("renmetor.dns.port", 53)
    }
}
