/*
 * Works out the device's current connection status and publishes it as a StateFlow, together with
 * a derived "has internet" boolean. Platform network callbacks, a screen-on receiver, caller
 * reports and a periodic retry job all emit check requests into one shared flow. That flow is
 * debounced and each request runs getConnectionStatus under a mutex. getConnectionStatus reads the
 * default network, consults and updates NetworkStatusCache, and decides whether to run an
 * IP-version ping, reuse cached results or fall back to OS validation. The constructor computes a
 * first status synchronously, then starts a background forced ping, the collector and callback
 * registration.
 */
package com.garbeno.connectivity

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.PowerManager
import com.microsoft.intune.mam.client.content.MAMBroadcastReceiver
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

@OptIn(FlowPreview::class)
internal class DialpadConnectivityManagerImpl(
    context: Context,
    ioDispatcher: CoroutineDispatcher,
    private val ipVersionResolver: IpVersionResolver,
    private val networkStatusCache: NetworkStatusCache,
    private val logger: Logger?,
) : DialpadConnectivityManager {

    /**
     * Both system services are cast unchecked; every later platform query and callback
     * registration goes through these two instances.
     */
    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    private val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
    /**
     * With replay = 1 and DROP_OLDEST, tryEmit never fails and never suspends: a newer request
     * simply replaces an unconsumed older one, so only the latest check type survives a burst.
     */
    private val checkNetworkConnectionFlow = MutableSharedFlow<ConnectionCheckType>(
        replay = 1,
        extraBufferCapacity = 0,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    /**
     * SupervisorJob keeps a failure in one launched child (forced ping, collector, retry loop or
     * periodic job) from cancelling the others.
     */
    private val coroutineScope = CoroutineScope(SupervisorJob() + ioDispatcher)
    /**
     * Serialises getConnectionStatus between the background forced ping and the flow collector, so
     * the cache and the periodic job are not updated by two checks at once.
     */
    private val mutex = Mutex()
    /**
     * Holds the handle of the tracked default network, or 0 when none is tracked;
     * resolveDefaultNetwork treats 0 as "nothing to look up".
     */
    private val defaultNetworkHandle = AtomicLong()
    /**
     * Non-null only while a periodic check has been launched; isJobInactive treats null and
     * finished jobs alike.
     */
    private var networkCheckJob: Job? = null

    /**
     * Fires for any network matching the request built in registerCallbacks; each event only asks
     * for a re-check of the default network, not of the network passed in.
     */
    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            logger?.d(
                TAG,
                "networkCallback.onAvailable() network=${network.networkHandle}"
            )
            // A burst of callbacks collapses into one check because of the debounce applied to
            // this flow.
            checkNetworkConnectionFlow.tryEmit(ConnectionCheckType.PING_IF_NEEDED)
        }

        override fun onCapabilitiesChanged(
            network: Network,
            networkCapabilities: NetworkCapabilities
        ) {
            logger?.d(
                TAG, "networkCallback.onCapabilitiesChanged() " +
                        "network=${network.networkHandle}, " +
                        "networkCapabilities=$networkCapabilities"
            )
            checkNetworkConnectionFlow.tryEmit(ConnectionCheckType.PING_IF_NEEDED)
        }

        override fun onLost(network: Network) {
            logger?.d(
                TAG, "networkCallback.onLost() network=${network.networkHandle}"
            )
            checkNetworkConnectionFlow.tryEmit(ConnectionCheckType.PING_IF_NEEDED)
        }
    }

    //Tracks the handle of the current default network.
    private val defaultNetworkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            logger?.d(
                TAG,
                "defaultNetworkCallback.onAvailable() network=${network.networkHandle}"
            )
            // Keeps the handle fresh so resolveDefaultNetwork can still find the default network
            // when activeNetwork returns null.
            defaultNetworkHandle.set(network.networkHandle)
        }
        
        override fun onCapabilitiesChanged(
            network: Network,
            networkCapabilities: NetworkCapabilities
        ) {
            logger?.d(
                TAG,
                "defaultNetworkCallback.onCapabilitiesChanged() " +
                        "network=${network.networkHandle}, " +
                        "networkCapabilities=$networkCapabilities"
            )
            defaultNetworkHandle.set(network.networkHandle)
        }

        override fun onLost(network: Network) {
            logger?.d(
                TAG,
                "defaultNetworkCallback.onLost() network=${network.networkHandle}"
            )
            // Resetting to 0 makes resolveDefaultNetwork return null, so a later check with no
            // active network reports ConnectionStatus.None.
            defaultNetworkHandle.set(0)
        }
    }

    /**
     * Shares the same request flow, so a screen-on broadcast feeds the same debounced pipeline as
     * the network callbacks.
     */
    private val deviceInteractiveReceiver = DeviceInteractiveReceiver(
        context,
        checkNetworkConnectionFlow,
        logger
    )

    private val connectionStatusState: MutableStateFlow<ConnectionStatus>
    private val connectionStatusFlow: StateFlow<ConnectionStatus>
    private val hasConnectivityFlow: StateFlow<Boolean>

    init {
        // runBlocking holds the constructor until the INIT check finishes; on an interactive
        // device INIT returns before any ping, so this first status is based only on OS validation
        // and the cache.
        val connectionStatus = try {
            runBlocking {
                getConnectionStatus(ConnectionCheckType.INIT)
            }
        } catch (e: SecurityException) {
            logger?.e(TAG, "Caught SecurityException on getConnectionStatus() in init: $e")
            ConnectionStatus.None
        }
        logger?.d(TAG, "init() connectionStatus=$connectionStatus")

        // The state must be assigned before the coroutines below start, because both of them write
        // to it.
        connectionStatusState = MutableStateFlow(connectionStatus)
        connectionStatusFlow = connectionStatusState.asStateFlow()

        //Trigger a FORCE_PING in the background
        coroutineScope.launch {
            logger?.d(TAG, "init() launched coroutine to check connection status with FORCE_PING")
            val forcePingConnectionStatus = try {
                // Runs under the mutex because the flow collector started just below may be
                // checking at the same time.
                mutex.withLock {
                    getConnectionStatus(ConnectionCheckType.FORCE_PING)
                }
            } catch (e: SecurityException) {
                logger?.e(TAG, "Caught SecurityException on getConnectionStatus() in " +
                        "init coroutine force ping: $e")
                ConnectionStatus.None
            }

            logger?.d(TAG, "init() coroutine FORCE_PING result=$forcePingConnectionStatus")

            // Replaces the INIT result, whose IP version was Pending, with the result of a real
            // ping.
            connectionStatusState.value = forcePingConnectionStatus
        }

        // Waits until requests stop for 1250 ms and then processes only the latest one; for
        // example, a FORCE_PING followed 500 ms later by PING_IF_NEEDED runs a single
        // PING_IF_NEEDED check.
        checkNetworkConnectionFlow
            .debounce(1250)
            .mapNotNull { currentCheckType ->
                try {
                    mutex.withLock {
                        getConnectionStatus(currentCheckType)
                    }
                } catch (e: SecurityException) {
                    logger?.e(TAG, "Caught SecurityException on getConnectionStatus() in " +
                            "checkNetworkConnectionFlow: $e")
                    // Returning null drops this request in mapNotNull, so the published status
                    // stays unchanged.
                    null //Ignore network check
                }
            }
            .onEach { connectionStatus ->
                logger?.d(TAG, "checkNetworkConnectionFlow emitted. connectionStatus=$connectionStatus")
                connectionStatusState.value = connectionStatus
            }
            .launchIn(coroutineScope)

        // Eager sharing with an initial value computed from the INIT status means
        // hasConnectivityFlow.value is correct immediately, which setHasConnectivity depends on.
        hasConnectivityFlow = observeConnectionStatus().map { connectionStatus ->
            connectionStatus is ConnectionStatus.Network && connectionStatus.isInternetConnected
        }.stateIn(coroutineScope, SharingStarted.Eagerly,
            connectionStatus is ConnectionStatus.Network && connectionStatus.isInternetConnected)

        // Callbacks are registered last, after the state, the collector and hasConnectivityFlow
        // exist, so the first emissions have something to consume them.
        try {
            registerCallbacks()
        } catch (e: SecurityException) {
            logger?.e(TAG, "Caught SecurityException on attempt no.1 to registerNetworkCallback() $e")
            // Retries registration in the background up to five more times, one second apart
            // because secToDelay stays 1, and stops at the first success.
            coroutineScope.launch {
                var secToDelay = 1
                var currentAttemptCount = 1
                while (currentAttemptCount <= 5) {
                    delay(1000L * secToDelay)
                    try {
                        registerCallbacks()
                        break
                    } catch (e: SecurityException) {
                        logger?.e(
                            TAG,
                            "Caught SecurityException on attempt no.${currentAttemptCount + 1} " +
                                    "to registerNetworkCallback() $e"
                        )
                        currentAttemptCount++
                    }
                }
            }
        }
    }

    private fun registerCallbacks() {
        // The default-network callback is registered first so defaultNetworkHandle starts being
        // tracked even if the second registration throws.
        connectivityManager.registerDefaultNetworkCallback(defaultNetworkCallback)

        // The transports are alternatives, so any Wi-Fi, cellular, Ethernet or VPN network with
        // internet capability matches.
        val networkRequest = NetworkRequest.Builder().apply {
            addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            addTransportType(NetworkCapabilities.TRANSPORT_ETHERNET)
            addTransportType(NetworkCapabilities.TRANSPORT_VPN)
            addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            // Remove the NET_CAPABILITY_NOT_VPN capability so that VPN networks match as well
            removeCapability(NetworkCapabilities.NET_CAPABILITY_NOT_VPN)
        }
        connectivityManager.registerNetworkCallback(networkRequest.build(), networkCallback)
    }

    override fun observeConnectionStatus(): StateFlow<ConnectionStatus> = connectionStatusFlow

    override fun setHasConnectivity(hasConnectivity: Boolean) {
        // A null network reports against the current default network; the platform may use this to
        // re-evaluate it.
        connectivityManager.reportNetworkConnectivity(null, hasConnectivity)

        // Forces a ping only when no periodic job is running and the reported value disagrees with
        // what is currently published, e.g. reporting true while hasConnectivityFlow holds false.
        if (networkCheckJob.isJobInactive() &&
            ((hasConnectivity && !hasConnectivityFlow.value) ||
                    (!hasConnectivity && hasConnectivityFlow.value))
        ) {
            //Attempt an immediate network change to validate the network with the reported
            //connectivity bypassing any checks.
            checkNetworkConnectionFlow.tryEmit(ConnectionCheckType.FORCE_PING)
        }
    }

    override fun observeHasConnectivity(): StateFlow<Boolean> = hasConnectivityFlow

    /**
     * The boolean in each branch's Pair becomes isInternetConnected, and the second value is the
     * IP version status. Every path that gets past the early returns caches its result and starts
     * or cancels the periodic job. The INIT path and the VPN-without-underlying-network path
     * return before either of those steps.
     */
    private suspend fun getConnectionStatus(
        connectionCheckType: ConnectionCheckType
    ): ConnectionStatus {
        logger?.d(
            TAG, "getConnectionStatus() checkType=$connectionCheckType " +
                    "Power status: " +
                    "idle=${powerManager.isDeviceIdleMode}, " +
                    "interactive=${powerManager.isInteractive}"
        )

        // A non-null activeNetwork is treated as interactive without asking PowerManager; only the
        // fallback through the tracked handle reads idle and interactive state.
        val (defaultNetwork, isInteractive) = connectivityManager.activeNetwork?.let {
            defaultNetworkHandle.set(it.networkHandle)
            Pair(it, true)
        } ?: run {
            val resolveDefaultNetwork = resolveDefaultNetwork() ?: run {
                logger?.d(TAG, "getConnectionStatus() defaultNetwork==null")
                return ConnectionStatus.None
            }

            // Idle mode wins: an interactive screen in device-idle mode still counts as
            // non-interactive, which blocks pinging below.
            val isInteractive = !powerManager.isDeviceIdleMode && powerManager.isInteractive

            Pair(resolveDefaultNetwork, isInteractive)
        }

        //When the device is interactive, unregister any receiver
        if (isInteractive) deviceInteractiveReceiver.unregister()

        // Null capabilities, for example when the network disappeared between calls, yield None
        // instead of a stale status.
        val defaultNetworkCapabilities = connectivityManager.getNetworkCapabilities(defaultNetwork)
            ?: run {
                logger?.d(TAG, "getConnectionStatus() defaultNetworkCapabilities==null")
                return ConnectionStatus.None
            }

        if (!defaultNetworkCapabilities.hasCapability(
                NetworkCapabilities.NET_CAPABILITY_INTERNET)
        ) {
            logger?.d(TAG, "getConnectionStatus() default network does not have "
                    + "internet capability")
            return ConnectionStatus.None
        }

        val currentConnectionTypes = defaultNetworkCapabilities.toConnectionTypes()
        // Despite its name, this value is the OS VALIDATED flag, not the INTERNET capability
        // checked just above.
        val hasInternetCapability = defaultNetworkCapabilities.hasCapability(
            NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        val networkId = defaultNetwork.networkHandle
        val currentOtherNetworks = connectivityManager.getOtherNetworks(networkId,
            networkStatusCache)

        // Fetched before any branch so the result reflects evictions made when VPN composition has
        // changed.
        val cachedNetworkStatus = getCachedNetworkStatus(
            networkId,
            currentConnectionTypes,
            currentOtherNetworks
        )

        //If the default network is a VPN without any underlying physical networks,
        //no further checks are run.
        if (currentConnectionTypes.firstOrNull() == ConnectionType.VPN && currentOtherNetworks.isEmpty()) {
            logger?.d(TAG, "getConnectionStatus() VPN does not have an underlying physical network.")
            // Published without a ping and never cached, so the next check evaluates the VPN
            // again.
            val vpnConnectionStatus = ConnectionStatus.Network(
                networkId = networkId,
                isInternetConnected = false,
                connectionTypes = currentConnectionTypes,
                ipVersionStatus = IpVersion.Unknown,
                otherNetworks = currentOtherNetworks
            )
            return vpnConnectionStatus
        }

        val internetCapabilityValidationStatus: Pair<Boolean, IpVersionStatus> =
            if (isInteractive) {
                when (connectionCheckType) {
                    ConnectionCheckType.INIT -> {
                        // Returns before caching and before scheduling any periodic job; the
                        // Pending IP status is replaced by the forced ping launched in init.
                        return ConnectionStatus.Network(
                            networkId = networkId,
                            isInternetConnected = hasInternetCapability,
                            connectionTypes = currentConnectionTypes,
                            ipVersionStatus = IpVersionStatus.Pending,
                            otherNetworks = currentOtherNetworks
                        )
                    }

                    // Pings only when needed: validated plus a cached, connected entry with a
                    // known IP version reuses that version; any other combination runs
                    // runPingCheck.
                    ConnectionCheckType.PING_IF_NEEDED -> {
                        if (hasInternetCapability) {
                            if (cachedNetworkStatus == null) {
                                logger?.d(
                                    TAG,
                                    "getConnectionStatus() No cache value for $currentConnectionTypes network $networkId. Running ping check..."
                                )
                                runPingCheck(defaultNetwork, currentConnectionTypes, null)
                            } else {
                                val savedIpVersion = cachedNetworkStatus.ipVersionStatus.toIpVersion()

                                if (savedIpVersion != IpVersion.Unknown && cachedNetworkStatus.isInternetConnected) {
                                    logger?.d(
                                        TAG,
                                        "getConnectionStatus() Last ping check successful and found saved IP version $savedIpVersion for $currentConnectionTypes network $networkId. No need to run ping check."
                                    )
                                    Pair(true, savedIpVersion)
                                } else {
                                    logger?.d(
                                        TAG,
                                        "getConnectionStatus() Last ping check success=${cachedNetworkStatus.isInternetConnected}, savedIpVersion=$savedIpVersion for $currentConnectionTypes network $networkId. Running ping check..."
                                    )
                                    runPingCheck(defaultNetwork, currentConnectionTypes, savedIpVersion)
                                }
                            }
                        } else {
                            logger?.d(
                                TAG,
                                "getConnectionStatus() connection not validated by OS for $currentConnectionTypes network $networkId. Running ping check..."
                            )
                            // The cached IP version is passed through so a failed ping still
                            // reports the last known version instead of Unknown.
                            runPingCheck(
                                defaultNetwork, currentConnectionTypes,
                                cachedNetworkStatus?.ipVersionStatus.toIpVersion()
                            )
                        }
                    }

                    // Always pings, ignoring validation and cache.
                    ConnectionCheckType.FORCE_PING, ConnectionCheckType.FORCE_PING_PERIODIC -> {
                        runPingCheck(defaultNetwork, currentConnectionTypes,
                            cachedNetworkStatus?.ipVersionStatus.toIpVersion())
                    }
                }
            } else {
                // Pinging is skipped entirely when the device is non-interactive; without a cache
                // entry the OS validation flag is used and the IP version is Unknown.
                if (cachedNetworkStatus == null) {
                    logger?.d(
                        TAG,
                        "getConnectionStatus() ping check not allowed and no cache value for $currentConnectionTypes network $networkId"
                    )
                    Pair(hasInternetCapability, IpVersion.Unknown)
                } else {
                    logger?.d(
                        TAG,
                        "getConnectionStatus() ping check not allowed. Using cache value .. $currentConnectionTypes network $networkId"
                    )
                    val ipVersion = cachedNetworkStatus.ipVersionStatus

                    if (!cachedNetworkStatus.isInternetConnected ||
                        ipVersion == IpVersion.Unknown
                    ) {
                        //When the IP version is unknown or internet capability OS validation is false, and
                        // the network is non interactive, ensure a Receiver is registered,
                        // so that the onReceive() triggers a new network check.
                        deviceInteractiveReceiver.register()
                    }
                    Pair(cachedNetworkStatus.isInternetConnected, ipVersion)
                }
            }

        val (isInternetConnected, ipVersionStatus) = internetCapabilityValidationStatus

        //Launch a timer job to run reoccurring network checks when no internet capability was
        //found, and the Network is currently interactive.
        if (!isInternetConnected && isInteractive) {
            // Periodic checks do not relaunch the job themselves, which caps a failing network at
            // the five attempts of one job instead of restarting the cycle after the last one.
            if (connectionCheckType != ConnectionCheckType.FORCE_PING_PERIODIC) {
                launchPeriodicNetworkCheck()
            }
        } else if (isInternetConnected) {
            // A connected result stops any pending retries; a non-interactive failure leaves an
            // existing job running.
            cancelPeriodicNetworkCheck()
        }

        val defaultConnectionStatus = ConnectionStatus.Network(
            networkId = networkId,
            isInternetConnected = isInternetConnected,
            connectionTypes = currentConnectionTypes,
            ipVersionStatus = ipVersionStatus,
            otherNetworks = currentOtherNetworks
        )

        //Update or add the current or active default network to the cache
        networkStatusCache.putNetwork(defaultConnectionStatus)

        return defaultConnectionStatus
    }

    /**
     * A cached entry whose VPN composition no longer matches is evicted and reported as missing,
     * which makes PING_IF_NEEDED run a fresh ping.
     */
    private suspend fun getCachedNetworkStatus(
        networkId: Long,
        currentConnectionTypes: Set<ConnectionType>,
        currentOtherNetworks: Set<OtherNetwork>
    ): ConnectionStatus.Network? {
        //Retrieve the network from the cache or return null
        val cachedNetworkStatus = networkStatusCache.getNetwork(networkId) ?: return null

        //Validate if VPN based network values have changed like number of underlying physical networks.
        val shouldRemoveCache = shouldRemoveFromVpnCache(
            cachedNetworkStatus,
            networkId,
            currentConnectionTypes,
            currentOtherNetworks
        )

        if (shouldRemoveCache) {
            networkStatusCache.removeNetwork(networkId)
            return null //Return null if the cache exists but should be removed
        }

        return cachedNetworkStatus
    }

    private fun shouldRemoveFromVpnCache(
        cachedNetworkStatus: ConnectionStatus.Network,
        networkId: Long,
        currentConnectionTypes: Set<ConnectionType>,
        currentOtherNetworks: Set<OtherNetwork>
    ): Boolean {
        when {
            // Applies to every network, not only VPNs: e.g. a cached {WIFI} against a current
            // {CELLULAR} for the same ID evicts the entry.
            currentConnectionTypes != cachedNetworkStatus.connectionTypes -> {
                logger?.d(
                    TAG, "shouldRemoveFromVpnCache() connection types changed for default network $networkId. " +
                            "previous=${cachedNetworkStatus.connectionTypes}, " +
                            "current=$currentConnectionTypes. " +
                            "Removing from network status cache"
                )
                return true
            }

            hasVpnOtherNetworksChanged(
                cachedNetworkStatus,
                currentConnectionTypes,
                currentOtherNetworks
            ) ||
                    hasVpnConnectionTypesChanged(
                        cachedNetworkStatus,
                        currentConnectionTypes,
                        currentOtherNetworks
                    ) -> {
                logger?.d(
                    TAG, "shouldRemoveFromVpnCache() connection types changed for default " +
                            "VPN network $networkId. " +
                            "previous=${cachedNetworkStatus.connectionTypes}, " +
                            "current=$currentConnectionTypes, " +
                            "previousOther=${cachedNetworkStatus.otherNetworks}, " +
                            "currentOther=$currentOtherNetworks. " +
                            "Removing from network status cache"
                )
                return true
            }
        }

        return false
    }

    /**
     * Only applies when the default network's types are unchanged and the first type is VPN. It
     * compares the underlying networks: the count, then the flattened type lists, then the network
     * ID per physical type.
     */
    private fun hasVpnConnectionTypesChanged(
        cachedNetworkStatus: ConnectionStatus.Network,
        currentConnectionTypes: Set<ConnectionType>,
        currentOtherNetworks: Set<OtherNetwork>
    ): Boolean {
        if (currentConnectionTypes == cachedNetworkStatus.connectionTypes &&
            currentConnectionTypes.firstOrNull() == ConnectionType.VPN
        ) {
            //Here we compare all the connection types of the other networks to ensure
            //they match e.g. a previous e.g. WIFI could have changed to Cellular and vice versa.
            if (currentOtherNetworks.size != cachedNetworkStatus.otherNetworks.size) return true

            val currentOtherNetworkConnectionTypes =
                currentOtherNetworks.flatMap { it.connectionTypes }
            val cachedOtherNetworkConnectionTypes =
                cachedNetworkStatus.otherNetworks.flatMap { it.connectionTypes }

            // Every type on the cached underlying networks must also appear among the current
            // underlying networks' types.
            if (currentOtherNetworkConnectionTypes.size != cachedOtherNetworkConnectionTypes.size ||
                !currentOtherNetworkConnectionTypes.containsAll(cachedOtherNetworkConnectionTypes)
            ) {
                return true
            }

            // Check if the network behind each physical connection type has changed, e.g. from
            // Cellular to Wifi or vice versa, without a change in the connection types.
            val currentPhysicalTypes = currentOtherNetworkConnectionTypes.filterNot {
                it == ConnectionType.VPN
            }

            // Matches underlying networks by their first connection type; e.g. WIFI cached with ID
            // 100 and current WIFI with ID 101 counts as a change.
            currentPhysicalTypes.forEach { connectionType ->
                val currentOtherNetwork = currentOtherNetworks.firstOrNull {
                    it.connectionTypes.firstOrNull() == connectionType
                }
                val cachedOtherNetwork = cachedNetworkStatus.otherNetworks.firstOrNull {
                    it.connectionTypes.firstOrNull() == connectionType
                }

                // If neither side has a network of that type, both IDs are null and compare equal,
                // so there is no change.
                if (currentOtherNetwork?.networkId != cachedOtherNetwork?.networkId) {
                    return true
                }
            }

            return false
        }

        return false
    }

    private fun hasVpnOtherNetworksChanged(
        cachedNetworkStatus: ConnectionStatus.Network,
        currentConnectionTypes: Set<ConnectionType>,
        currentOtherNetworks: Set<OtherNetwork>
    ): Boolean {
        // Covers a default network whose own types include VPN plus at least one physical type,
        // e.g. {VPN, WIFI}.
        if (currentConnectionTypes == cachedNetworkStatus.connectionTypes &&
            currentConnectionTypes.size > 1 && currentConnectionTypes.contains(
                ConnectionType.VPN
            )
        ) {
            val currentPhysicalTypes = currentConnectionTypes.filterNot {
                it == ConnectionType.VPN
            }

            currentPhysicalTypes.forEach { connectionType ->
                val currentOtherNetwork = currentOtherNetworks.firstOrNull {
                    it.connectionTypes.firstOrNull() == connectionType
                }
                val cachedOtherNetwork = cachedNetworkStatus.otherNetworks.firstOrNull {
                    it.connectionTypes.firstOrNull() == connectionType
                }

                // Same per-type ID comparison as in hasVpnConnectionTypesChanged, but driven by
                // the default network's own types instead of the underlying networks' types.
                if (currentOtherNetwork?.networkId != cachedOtherNetwork?.networkId) {
                    return true
                }
            }
        }

        return false
    }

    private suspend fun resolveIpVersion(
        network: Network,
        connectionTypes: Set<ConnectionType>
    ): IpVersion {
        val networkId = network.networkHandle

        logger?.d(TAG, "resolveIpVersion() on $connectionTypes network ID=$networkId")

        // No link properties or addresses means no resolver call and no report to the platform;
        // the result is simply Unknown.
        val linkAddresses =
            connectivityManager.getLinkProperties(network)?.linkAddresses?.map { it.address }
                ?: run {
                    logger?.d(TAG, "resolveIpVersion() No link addresses found on network ID=$networkId")
                    return IpVersion.Unknown
                }

        // Unknown from the resolver is the only value treated as failure here and in runPingCheck;
        // any other value counts as success.
        val resolvedIpVersion = ipVersionResolver.resolveIpVersion(network, linkAddresses)

        when (resolvedIpVersion) {
            IpVersion.Unknown -> {
                logger?.d(TAG, "resolveIpVersion() failed due to a network error  on $connectionTypes network ID=$networkId")
                //Report the network as having no connectivity
                connectivityManager.reportNetworkConnectivity(network, false)
            }

            else -> {}
        }

        return resolvedIpVersion
    }

    /**
     * Does a ping check and returns the current network validation state
     */
    private suspend fun runPingCheck(
        network: Network,
        connectionTypes: Set<ConnectionType>,
        savedIpVersion: IpVersion?,
    ): Pair<Boolean, IpVersion> {
        val currentIpVersion = resolveIpVersion(network, connectionTypes)

        // Success means a known IP version; e.g. a failed resolve with a saved version returns
        // (false, saved) so the version survives in the cache.
        return if (currentIpVersion != IpVersion.Unknown) {
            Pair(
                true,
                currentIpVersion
            )
        } else {
            val ipVersion = savedIpVersion ?: IpVersion.Unknown
            logger?.d(
                TAG, "runPingCheck() failed. " +
                        "Saved IP version ? $ipVersion " +
                        "for $connectionTypes network ${network.networkHandle}"
            )

            Pair(
                false,
                ipVersion
            )
        }
    }

    private fun launchPeriodicNetworkCheck() {
        // Only one periodic job runs at a time; a call while a job is active is ignored.
        if (!networkCheckJob.isJobInactive()) return

        logger?.d(TAG, "Launching periodic network check job...")

        networkCheckJob = coroutineScope.launch {
            var secsToDelay = 5L
            var currentAttemptCount = 1L

            // Delays are min(attempt * 5, 10) seconds, so emissions come at 5, 15, 25, 35 and 45
            // s, after which the job ends.
            delay(minOf(currentAttemptCount * secsToDelay, 10) * 1000)

            while (true) {
                logger?.d(TAG, "Periodic network check job emitting force ping check attempt " +
                        "#$currentAttemptCount")
                // Emits into the debounced flow, so the check runs about 1.25 s after each
                // emission, unless another request replaces it first.
                checkNetworkConnectionFlow.emit(ConnectionCheckType.FORCE_PING_PERIODIC)
                currentAttemptCount++

                //Retry up to 5 times.
                if (currentAttemptCount > 5) break

                delay(minOf(currentAttemptCount * secsToDelay, 10) * 1000)
            }
        }
    }

    private fun cancelPeriodicNetworkCheck() {
        val networkCheckJob = networkCheckJob ?: return
        logger?.d(TAG, "Cancelling periodic network check job")
        networkCheckJob.cancel()
        // Clearing the field lets isJobInactive report true straight away, so a later failure can
        // launch a new job.
        this.networkCheckJob = null
    }

    /**
     * Null or finished jobs both count as inactive, which lets launchPeriodicNetworkCheck and
     * setHasConnectivity treat "never started" and "done" the same way.
     */
    private fun Job?.isJobInactive(): Boolean = this?.isActive != true

    private fun resolveDefaultNetwork(): Network? {
        val activeNetworkId = defaultNetworkHandle.get()

        if (activeNetworkId != 0L) { //There's a tracked network
            //Look for a valid network using the tracked network id from our network callbacks
            logger?.d(TAG, "resolveDefaultNetwork() activeNetwork==null, searching allNetworks " +
                    "for network with ID=$activeNetworkId. size=${connectivityManager.allNetworks.size}")

            // The tracked handle may name a network that is already gone, in which case find
            // returns null and the caller reports None.
            return connectivityManager.allNetworks.find {
                it.networkHandle == activeNetworkId
            }
        }

        return null
    }

    /**
     * Listens for when the device is interactive again.
     */
    private class DeviceInteractiveReceiver(
        private val context: Context,
        private val checkNetworkConnectionFlow: MutableSharedFlow<ConnectionCheckType>,
        private val logger: Logger?
    ) : MAMBroadcastReceiver() {
        companion object {
            private val TAG_RECEIVER = DeviceInteractiveReceiver::class.java.simpleName
        }

        fun register() {
            // Registration problems are swallowed, so calls may repeat without extra bookkeeping.
            try {
                context.registerReceiver(
                    this,
                    IntentFilter(Intent.ACTION_SCREEN_ON)
                )

                logger?.d(
                    TAG_RECEIVER, "register()"
                )
            } catch (ignore: IllegalArgumentException) {
            }
        }

        fun unregister() {
            // Unregistering a receiver that is not registered throws IllegalArgumentException;
            // swallowing it makes the unconditional call from interactive checks harmless.
            try {
                context.unregisterReceiver(this)

                logger?.d(
                    TAG_RECEIVER, "unregister()"
                )
            } catch (ignore: IllegalArgumentException) {
            }
        }

        override fun onMAMReceive(context: Context, intent: Intent) {
            logger?.d(
                TAG_RECEIVER, "onReceive() $intent"
            )

            checkNetworkConnectionFlow.tryEmit(ConnectionCheckType.PING_IF_NEEDED)
        }
    }

    /**
     * INIT is used only by the constructor; PING_IF_NEEDED comes from callbacks and the screen-on
     * receiver; FORCE_PING from init and setHasConnectivity; FORCE_PING_PERIODIC only from the
     * retry job.
     */
    private enum class ConnectionCheckType {
        INIT,
        PING_IF_NEEDED,
        FORCE_PING,
        FORCE_PING_PERIODIC
    }

    companion object {
        private val TAG = DialpadConnectivityManagerImpl::class.java.simpleName
    }
}
