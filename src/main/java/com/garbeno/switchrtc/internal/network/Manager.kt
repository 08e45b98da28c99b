/*
 * Resolves host names for native code and reports the addresses back through a JNI callback.
 * Native code calls resolve with a userData key. The companion builds a Query, records it in
 * queries under that key and starts it, and cancel and destroy find queries by the same key. From
 * API 29 a Query sends a separate A lookup through DnsResolver, plus an AAAA lookup when IPv6 is
 * enabled; on older devices one InetAddress.getAllByName call runs on the executor and its results
 * are split by address family. Results, errors and cancellations all end in the Query's
 * nativeResolved, whose notified flag lets native code hear at most once per query.
 */
package com.garbeno.switchrtc.internal.network

import android.net.DnsResolver
import android.os.Build
import android.os.CancellationSignal
import com.garbeno.switchrtc.LogLevel
import com.garbeno.switchrtc.LogTag
import com.garbeno.switchrtc.Logger
import com.garbeno.switchrtc.SwitchRTCErrorCode
import com.garbeno.switchrtc.util.TimeProfile
import com.garbeno.switchrtc.util.concurrent.NamedThreadFactory
import java.net.Inet4Address
import java.net.Inet6Address
import java.net.InetAddress
import java.net.UnknownHostException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.RejectedExecutionException
import org.webrtc.CalledByNative

/**
 * DNS resolver
 */
class Manager {

    /**
     * The executor and the queries map are process-wide; resolve, cancel and the map edits in
     * destroy lock on the companion object, while each Query locks on itself.
     */
    companion object {

        // ------------------------------------------------------------------------------
        //                                   Native Wrapper
        // ------------------------------------------------------------------------------

        /**
         * Initialize Dependencies
         */
        @JvmStatic
        fun init() {
            // isInitialized keeps the first call from reading the unset lateinit; calling init
            // again shuts the old pool down first.
            if (this::executor.isInitialized) {
                executor.shutdownNow()
            }
            // Two named worker threads run both the pre-Q blocking lookups and the DnsResolver
            // callbacks; resolve needs init to have run, or reading the lateinit executor throws.
            executor = Executors.newFixedThreadPool(2, factory)
        }

        /**
         * Start a network resolution
         *
         * @param targetName        Target name
         * @param resolutionTypeString Resolution type
         * @param transportTypeString Transport type
         * @param defaultPort       Default port to be used
         * @param ipV6Enabled       Whether to resolve IPv6 addresses
         * @param userData          User data for context
         */
        @CalledByNative
        @JvmStatic
        private fun resolve(
            targetName: String,
            resolutionTypeString: String,
            transportTypeString: String,
            defaultPort: Long,
            ipV6Enabled: Boolean,
            userData: Long
        ): Int = synchronized(this) {
            val query = Query(
                targetName, resolutionTypeString, transportTypeString,
                defaultPort, ipV6Enabled, userData
            )
            // Stored before it starts, so a callback that finishes at once removes an entry that
            // already exists; an earlier entry with the same userData is replaced.
            queries[userData] = query
            // Only the pre-Q path can return a non-success code, when the executor rejects the
            // task; the entry is then dropped, and the code's int value goes back to native code.
            query.resolve().also { ec ->
                if (ec != SwitchRTCErrorCode.SUCCESS) {
                    queries.remove(userData)
                }
            }.value
        }

        /**
         * Cancel a network resolution
         *
         * @param userData User data, same as with [resolve]
         */
        @CalledByNative
        @JvmStatic
        private fun cancel(userData: Long) {
            synchronized(this) {
                // Removing first means later lookups by this key find nothing; notify = true
                // reports CANCELLED_DNS_RESOLUTION unless the query already reported.
                queries.remove(userData)?.cancel(notify = true)
            }
        }

        /**
         * Free up resources
         */
        @JvmStatic
        fun destroy() {
            synchronized(this) {
                // notify = false marks each query as notified without calling native code, so
                // callbacks still in flight stay silent.
                queries.values.forEach { it.cancel(notify = false) }
                queries.clear()
            }

            // shutdownNow interrupts running lookups and drops queued tasks.
            executor.shutdownNow()
            // Keeps the lateinit field set, so a later init can shut this executor down before
            // creating the named pool.
            executor = Executors.newSingleThreadScheduledExecutor()
        }

        /**
         * Resolution success or failed event
         *
         * @param errorCode         Error code value of [SwitchRTCErrorCode]
         * @param ipv4Count         Number of resolved IPv4 addresses
         * @param ipv4Addrs         Resolved IPv4 addresses
         * @param ipv6Count         Number of resolved IPv6 addresses
         * @param ipv6Addrs         Resolved IPv6 addresses
         * @param userData          User data, same as with [resolve]
         * @param threadName        Name of the currently executing thread
         */
        @JvmStatic
        private external fun nativeResolved(
            errorCode: Int, ipv4Count: Int, ipv4Addrs: Array<String>,
            ipv6Count: Int, ipv6Addrs: Array<String>, userData: Long,
            threadName: String = Thread.currentThread().name
        )

        // ------------------------------------------------------------------------------
        //                               Init and Destroy
        // ------------------------------------------------------------------------------

        private lateinit var executor: ExecutorService

        // ------------------------------------------------------------------------------
        //                               Network Queries
        // ------------------------------------------------------------------------------

        private val queries: MutableMap<Long, Query> = ConcurrentHashMap<Long, Query>()

        /**
         * One resolution request keyed by userData; as a data class, its equals and hashCode use
         * only these six values, not the mutable state below.
         */
        private data class Query(
            val targetName: String,
            val resolutionTypeString: String,
            val transportTypeString: String,
            val defaultPort: Long,
            val ipv6Enabled: Boolean,
            val userData: Long
        ) {
            // Guarded by this object's monitor, so that success, error and cancel together produce
            // at most one report.
            private var notified = false
            // Created with the query, so logged elapsed times are measured from it.
            private var timeProfile = TimeProfile()

            // Both signals share one signal while performing sync resolution
            private var ipv4Signal: CancellationSignal? = CancellationSignal()
            // A null signal means that family has finished or was never requested; onSuccess
            // completes the query when both are null, so with IPv6 disabled the A answer alone
            // completes it.
            private var ipv6Signal: CancellationSignal? = if (ipv6Enabled) CancellationSignal() else null
            // Holds the first family's addresses until the second family answers.
            private var addrs: Array<String> = arrayOf()

            //
            //  Query
            //

            fun resolve(): SwitchRTCErrorCode = synchronized(this) {
                // Build.VERSION_CODES.Q is API 29, the level at which DnsResolver is available.
                return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // Both lookups are asynchronous, so SUCCESS only means they were sent; the
                    // outcome arrives through the callbacks.
                    query(DnsResolver.TYPE_A)
                    if (ipv6Enabled) {
                        query(DnsResolver.TYPE_AAAA)
                    }
                    SwitchRTCErrorCode.SUCCESS
                } else {
                    // Older devices lack DnsResolver, so one blocking lookup is handed to the
                    // executor.
                    query()
                }
            }

            // Synchronous query performed on pre Q devices
            private fun query(): SwitchRTCErrorCode = synchronized(this) {
                Logger.log(
                    LogLevel.Debug,
                    LogTag.DNS,
                    "query", FILENAME,
                    "Starting sync DNS query: target=${targetName}, transport=${transportTypeString}, " +
                            "defaultPort=${defaultPort}"
                )

                // One fresh signal replaces the constructor's ones, so stopping either family
                // stops the blocking task.
                val signal = CancellationSignal()
                return try {
                    val future = executor.submit { handleQuery(signal) }
                    // Cancelling the signal cancels the future with interruption, which drops a
                    // queued task or interrupts a thread blocked in getAllByName.
                    signal.setOnCancelListener { future.cancel(true) }
                    // This runs under this object's lock, as do onSuccess and onError, so a worker
                    // that finishes quickly waits until both fields point to the shared signal.
                    ipv4Signal = signal
                    ipv6Signal = if (ipv6Enabled) signal else null
                    SwitchRTCErrorCode.SUCCESS
                } catch (ex: RejectedExecutionException) {
                    Logger.log(
                        LogLevel.Error,
                        LogTag.DNS,
                        "query", FILENAME,
                        "Failed to start DNS query: target=${targetName}, " +
                                "transport=${transportTypeString}; reason: $ex"
                    )
                    // resolve then removes the query from the map and returns this code to native
                    // code.
                    SwitchRTCErrorCode.FAILED_TO_PERFORM_DNS_RESOLUTION
                }
            }

            private fun query(nsType: Int) = synchronized(this) {
                Logger.log(
                    LogLevel.Debug,
                    LogTag.DNS,
                    "query", FILENAME,
                    "Starting DNS ${if (nsType == DnsResolver.TYPE_AAAA) "IPv6" else "IPv4"} " +
                            "query: target=${targetName}, transport=${transportTypeString}, " +
                            "defaultPort=${defaultPort}"
                )

                // The callbacks run on the executor passed to DnsResolver.query below.
                val callback = object : DnsResolver.Callback<List<InetAddress>> {
                    override fun onAnswer(answer: List<InetAddress>, rcode: Int) {
                        // An rcode of 0 is a normal answer; any other rcode is wrapped in
                        // DNSResponseException, whose errorCode onError reports instead of the
                        // default.
                        if (rcode == 0) {
                            // Addresses without a hostAddress string are dropped.
                            onSuccess(nsType, answer.mapNotNull { it.hostAddress }.toTypedArray())
                        } else {
                            this@Query.onError(nsType, parseError = false, error = DNSResponseException(rcode))
                        }
                    }

                    override fun onError(e: DnsResolver.DnsException) {
                        // Code 0 is DnsResolver's parse error and only adds a note to the log; a
                        // missing cause becomes an AssertionError so onError always has a
                        // Throwable.
                        this@Query.onError(nsType, e.code == 0, e.cause ?: AssertionError("Unknown failure"))
                    }
                }
                // A null network selects the default network, and flags 0 request default
                // behaviour; the family's signal lets stop and cancel abort this lookup.
                DnsResolver.getInstance().query(
                    null, targetName, nsType, 0,
                    executor, signal(nsType), callback
                )
            }

            private fun handleQuery(signal: CancellationSignal) {
                // A cancel that arrived before the worker started ends the task with no report.
                if (signal.isCanceled) return

                Logger.log(
                    LogLevel.Debug,
                    LogTag.DNS,
                    "handleQuery", FILENAME,
                    "processing sync DNS query: target=${targetName}, transport=${transportTypeString}, " +
                            "defaultPort=${defaultPort}"
                )
                val addrs: Array<InetAddress>
                try {
                    addrs = InetAddress.getAllByName(targetName)
                } catch (ex: UnknownHostException) {
                    // A cancel during the lookup has already reported or silenced the query, so
                    // the failure is not reported again.
                    if (!signal.isCanceled) {
                        // An unknown host becomes NO_ADDRESSES_FROM_DNS_RESOLUTION; TYPE_A only
                        // selects the IPv4 label in the log.
                        onError(DnsResolver.TYPE_A, parseError = false, error = ex,
                            errorCode = SwitchRTCErrorCode.NO_ADDRESSES_FROM_DNS_RESOLUTION)
                    }
                    return
                } catch (ex: SecurityException) {
                    if (!signal.isCanceled) {
                        onError(DnsResolver.TYPE_A, parseError = false, error = ex)
                    }
                    return
                } catch (ex: InterruptedException) {
                    // An interruption counts as a cancel and is reported as cancelled unless the
                    // query was already notified.
                    cancel(notify = true)
                    return
                }

                // Checked again because a cancel may have arrived while getAllByName was blocking.
                if (signal.isCanceled) return

                // IPv6 addresses
                if (ipv6Enabled) {
                    // IPv6 goes first: onSuccess cancels the shared signal, nulls ipv6Signal and
                    // stores these addresses, then the IPv4 call below finds both signals null and
                    // sends both lists. With two IPv4 addresses and one IPv6 address, native code
                    // gets counts 2 and 1.
                    onSuccess(
                        DnsResolver.TYPE_AAAA,
                        addrs.filterIsInstance<Inet6Address>().mapNotNull { it.hostAddress }.toTypedArray()
                    )
                }
                // IPv4 addresses
                onSuccess(
                    DnsResolver.TYPE_A,
                    addrs.filterIsInstance<Inet4Address>().mapNotNull { it.hostAddress }.toTypedArray()
                )
            }

            //
            //  Notify
            //

            private fun nativeResolved(
                errorCode: SwitchRTCErrorCode,
                ipv4Addrs: Array<String> = arrayOf(),
                ipv6Addrs: Array<String> = arrayOf()
            ) {
                // Removal happens even when the query was already notified, so the map never keeps
                // a finished query.
                queries.remove(userData)
                synchronized(this) {
                    if (notified) return
                    notified = true

                    // Passing errorCode.value makes this call the companion's external function,
                    // which adds the current thread name.
                    nativeResolved(errorCode.value, ipv4Addrs.size, ipv4Addrs,
                        ipv6Addrs.size, ipv6Addrs, userData)
                }
            }

            // Handle network errors
            private fun onError(
                nsType: Int,
                parseError: Boolean,
                error: Throwable,
                errorCode: SwitchRTCErrorCode = SwitchRTCErrorCode.FAILED_TO_PERFORM_DNS_RESOLUTION
            ) {
                // A DNS response code carried by DNSResponseException takes priority over the
                // errorCode argument.
                val errCode = (error as? DNSResponseException)?.errorCode ?: errorCode
                queries.remove(userData)
                synchronized(this) {
                    // Cleanup both protocols
                    stop(
                        DnsResolver.TYPE_AAAA,
                    )
                    // Stopping both families cancels any lookup still in flight, because one
                    // failed family fails the whole query.
                    stop(
                        DnsResolver.TYPE_A,
                    )
                    Logger.log(
                        LogLevel.Error,
                        LogTag.DNS,
                        "onError", FILENAME,
                        "Failed DNS ${if (nsType == DnsResolver.TYPE_AAAA) "IPv6" else "IPv4"} query in ${timeProfile.getTotalElapsedTime()} ms: target=${targetName}, " +
                                "transport=$transportTypeString, defaultPort=${defaultPort}; " +
                                "error=${errCode}, reason=${error::class.java.simpleName}: ${error.message}" +
                                if (parseError) " (parsing failure)" else ""
                    )

                    // Reports only the error code, with empty address lists; it is ignored if the
                    // query was already notified.
                    nativeResolved(errCode)
                }
            }

            // Handle resolved addresses for the certain family
            private fun onSuccess(
                nsType: Int,
                addrs: Array<String>
            ) = synchronized(this) {
                Logger.log(
                    LogLevel.Debug,
                    LogTag.DNS,
                    "onSuccess", FILENAME,
                    "Resolved target ${transportTypeString}:${targetName}:0 via ${resolutionTypeString} " +
                            "in ${timeProfile.getTotalElapsedTime()} ms with ${if (nsType == DnsResolver.TYPE_AAAA) "IPv6" else "IPv4"} " +
                            "addresses: ${addrs.contentToString()}"
                )
                // Nulls this family's signal to mark it finished.
                stop(nsType)

                // On API 29 with IPv6, if the A answer comes first, ipv6Signal is still set, so
                // its addresses are stored; when AAAA arrives both signals are null, and
                // this.addrs is sent as the IPv4 list with the new addresses as IPv6.
                if (ipv4Signal == null && ipv6Signal == null) {
                    // That was the last active query
                    nativeResolved(
                        SwitchRTCErrorCode.SUCCESS,
                        if (nsType == DnsResolver.TYPE_AAAA) this.addrs else addrs,
                        if (nsType != DnsResolver.TYPE_AAAA) this.addrs else addrs
                    )
                } else {
                    this.addrs = addrs
                }
            }

            //
            //  Cancel
            //

            // Get a CancellationSignal for certain family
            private fun signal(nsType: Int): CancellationSignal? {
                // On older devices both families share one signal, so either type returns the same
                // object.
                return if (nsType == DnsResolver.TYPE_AAAA) {
                    ipv6Signal
                } else {
                    ipv4Signal
                }
            }

            // Cancel a CancellationSignal for certain family
            private fun stop(nsType: Int) = synchronized(this) {
                if (nsType == DnsResolver.TYPE_AAAA) {
                    ipv6Signal?.cancel()
                    // onSuccess checks this null to tell which families are still pending.
                    ipv6Signal = null
                } else {
                    ipv4Signal?.cancel()
                    ipv4Signal = null
                }
            }

            // Cancel both querying signals
            fun cancel(notify: Boolean) {
                synchronized(this) {
                    // For the pre-Q path, cancelling fires the listener set in query() and cancels
                    // the future with interruption.
                    ipv4Signal?.cancel()
                    ipv6Signal?.cancel()
                    ipv4Signal = null
                    ipv6Signal = null

                    // Signals are cleared even for a query that has already reported, but it never
                    // reports twice.
                    if (notified) return

                    if (notify)
                        // With notify false, the flag is set instead, so later callbacks return
                        // early in nativeResolved.
                        nativeResolved(SwitchRTCErrorCode.CANCELLED_DNS_RESOLUTION)
                    else
                        notified = true
                }
            }
        }

        /**
         * Thread factory naming the resolver threads
         */
        private var factory = NamedThreadFactory("DNSResolver")

        /**
         * Source file name passed to Logger with each log entry.
         */
        private const val FILENAME = "Manager.kt"
    }
}
