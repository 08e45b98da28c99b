/*
 * Maintains one Ably realtime connection and the set of channels the app listens on, fetching
 * tokens from a backend auth endpoint whose reply lists the channels the token may use. Callers
 * register channels by short name; each is qualified, recorded in channelSubscriptions, and
 * attached only once authorizedChannelsList holds a matching capability, otherwise a
 * reauthorization is requested that sends the channel as an extra channel. Every token refresh
 * replaces the capability list and drops recorded channels it no longer covers. When the
 * connection reaches connected, all recorded channels are subscribed again, and optional
 * per-channel state flows mirror channel state changes. init or updateToken must run first, since
 * all channel work goes through the ably client they create.
 */
package com.garbeno.ably.data

import com.garbeno.ably.data.network.api.AblyAuthApi
import com.garbeno.analytics.FirebasePerformanceTracer
import com.garbeno.analytics.PerformanceTrace
import com.garbeno.logging.AppLog

import io.ably.lib.realtime.AblyRealtime
import io.ably.lib.realtime.Channel.MessageListener
import io.ably.lib.realtime.ChannelState
import io.ably.lib.realtime.ChannelStateListener
import io.ably.lib.realtime.CompletionListener
import io.ably.lib.realtime.ConnectionState
import io.ably.lib.realtime.ConnectionStateListener

import io.ably.lib.rest.Auth
import io.ably.lib.types.AblyException
import io.ably.lib.types.ClientOptions
import io.ably.lib.types.ErrorInfo

import java.io.IOException
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.ConcurrentHashMap

import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.json.JsonPrimitive

internal class AblySubscriptionManagerImpl(
    private val ablyAuthApi: AblyAuthApi,
    private val ablyRealtimeHost: String,
    private val ablyFallbackHosts: Array<String>,
    private val deviceId: String?,
    private val userIdFlow: Flow<Long>?,
    private val appLog: AppLog,
    private val payloadProcessor: AblyPayloadProcessor,
    private val externalScope: CoroutineScope,
    private val ioDispatcher: CoroutineDispatcher,
    private val firebasePerformanceTracer: FirebasePerformanceTracer,
) : AblySubscriptionManager {
    companion object {
        private val TAG = AblySubscriptionManagerImpl::class.java.simpleName
    }

    /**
     * Null until privateInit builds the client and set back to null by tearDown; every use goes
     * through safe calls, so calls made before init or after tearDown do nothing.
     */
    private var ably: AblyRealtime? = null
    /**
     * Created in privateInit, started by the token callback and stopped on the first connected
     * state; it is set to null once the connection is lost, so only a connect that follows without
     * loss stops it.
     */
    private var ablyConnectionTrace: PerformanceTrace? = null

    /**
     * Pending close from requestCloseConnection; requestRestoreConnection cancels it.
     */
    private var closeConnectionJob: Job? = null
    private var options: ClientOptions? = null
    /**
     * Capabilities from the most recent auth response, such as "foo:*" or "room-ch-1"; replaced
     * wholesale on every token refresh and read by isAuthorizedChannel.
     */
    private val authorizedChannelsList = ConcurrentHashMap.newKeySet<String>()
    /**
     * Keyed by qualified channel name (see toQualifiedChannelName). An entry is added before the
     * channel is authorized, so the next token request lists it, and removed by
     * unsubscribeFromChannel.
     */
    private val channelSubscriptions = ConcurrentHashMap<String, SubscriptionInfo>()
    // Resubscribe to the channels reported by the payload processor.
    private val defaultMessageListener = MessageListener {
        // Message data is passed on as a string; channel names the processor reports back are
        // subscribed on externalScope, because subscribeToChannel suspends.
        payloadProcessor.onPayloadReceived(it.data.toString()) { channelName ->
            externalScope.launch {
                subscribeToChannel(channelName)
            }
        }
    }

    /**
     * includeInAuth decides whether the channel is sent in extra_channels; state is null unless a
     * caller asked for a state flow, in which case channel state changes are mirrored into it.
     */
    private data class SubscriptionInfo(
        val includeInAuth: Boolean,
        val messageListener: MessageListener,
        val state: MutableStateFlow<ChannelState>?,
    )

    private val timer = Timer()
    /**
     * Logs once if no connected state arrives within 60 seconds of the first successful token
     * fetch; it is scheduled in the auth callback, cancelled and nulled on connect, and nulls
     * itself after firing.
     */
    private var timerTask: TimerTask? = object : TimerTask() {
        override fun run() {
            appLog.logError(TAG, "Never connected successfully to Ably")
            timerTask = null
        }
    }

    /**
     * Receives every connection state change reported in privateInit; starts as closed before any
     * client exists.
     */
    private val _connectionState = MutableStateFlow(ConnectionState.closed)

    override val connectionState = _connectionState.asStateFlow()

    /**
     * True while the auth callback runs; subscribeToChannel waits on it before deciding whether a
     * new channel is already authorized.
     */
    private val isTokenRefreshRunning = MutableStateFlow(false)

    override suspend fun init(
        defaultChannelsToSubscribe: List<String>,
        onConnect: () -> Unit,
        onDisconnect: () -> Unit,
    ) {
        // Waits for the first user id when a flow is given; with a null flow userId stays null and
        // clientId is left unset.
        val userId = userIdFlow?.first()

        val options = ClientOptions().apply {
            restHost = ablyRealtimeHost
            realtimeHost = ablyRealtimeHost
            fallbackHosts = ablyFallbackHosts
            // The port and TLS are the settings renmetor.ably.port / .tls, as the host is. TLS is on by default;
            // with a port set (the stand-in's) it is on only when .tls is "true".
            port = Integer.getInteger("renmetor.ably.port", 8082).also { tlsPort = it }
            tls = System.getProperty("renmetor.ably.tls", (System.getProperty("renmetor.ably.port") == null).toString()) == "true"
            // If either of userId or deviceId is not available then ignore clientId
            clientId = if (userId != null && deviceId != null) "$userId-$deviceId" else null

            // Called by the Ably library whenever it needs a token; runBlocking makes the suspend
            // API call synchronous on the library's thread, and the flag lets subscribeToChannel
            // wait until the new capability list is in place.
            authCallback = Auth.TokenCallback {
                runBlocking {
                    isTokenRefreshRunning.value = true
                    try {
                        // Only entries with includeInAuth are requested; with subscriptions
                        // "foo:main" (included) and "Channel-1:main" (not included) the request
                        // sends extra_channels = ["foo:main"].
                        val extraChannels = channelSubscriptions.filterValues { it.includeInAuth }
                        val queryParams = if (extraChannels.isEmpty()) {
                            emptyMap()
                        } else {
                            mapOf("extra_channels" to extraChannels.keys)
                        }

                        appLog.logInfo(TAG, "Authorizing channels: $queryParams")

                        val tokenRefreshTrace = firebasePerformanceTracer
                            .startTrace(AblyTokenRefresh).apply { start() }
                        val response = ablyAuthApi.getRealtimeChannelAuth(queryParams)
                        // A null body and a non-success status both become an IOException, which
                        // the catch below turns into an AblyException for the library.
                        val body = response.body()?.takeIf { response.isSuccessful }
                            ?: throw IOException("Bad response")

                        tokenRefreshTrace.recordMetric(
                            AblyTokenRefreshChannelCount,
                            body.capabilities.size,
                        )
                        tokenRefreshTrace.stop()

                        // Clearing before adding replaces the previous capabilities, so a channel
                        // the server no longer returns stops counting as authorized.
                        authorizedChannelsList.apply {
                            clear()
                            addAll(body.capabilities)
                        }

                        // Unsubscribe from any channels that aren't in the list of capabilities
                        channelSubscriptions.keys.filterNot { isAuthorizedChannel(it) }
                            .forEach { channel ->
                                appLog.logWarning(
                                    TAG,
                                    "'$channel' not found in authorized channels response. Unsubscribing...",
                                )
                                // Re-qualifying an already qualified key leaves it unchanged, e.g.
                                // "foo:main" stays "foo:main" and "room-ch-1" stays "room-ch-1".
                                unsubscribeFromChannel(channel)
                            }

                        timerTask?.let {
                            if (it.scheduledExecutionTime() == 0L) {
                                // Schedule the 60s never-connected timer if it isn't scheduled yet.
                                timer.schedule(timerTask, 60.seconds.inWholeMilliseconds)
                            }
                        }
                        // After auth, start the connection trace.
                        ablyConnectionTrace?.start()

                        // The server may send either a plain token string or a JSON token request
                        // object; the callback returns whichever form it got.
                        val tokenElement = body.token
                        if (tokenElement is JsonPrimitive)
                            tokenElement.content
                        else
                            Auth.TokenRequest.fromJson(tokenElement.toString())
                    } catch (e: Exception) {
                        appLog.logError(TAG, "Failed to authorize", e)
                        throw AblyException.fromThrowable(e)
                    } finally {
                        appLog.logInfo(TAG, "Token refresh finished")
                        // Reset in finally so waiters in subscribeToChannel are released even when
                        // the refresh fails.
                        isTokenRefreshRunning.value = false
                    }
                }
            }
        }

        // privateInit records the default channels and creates the client; the token callback
        // above runs only when the library asks for auth.
        privateInit(defaultChannelsToSubscribe, options, onConnect, onDisconnect)
    }

    /**
     * With forceInit the current client is discarded and a new one is built holding only the given
     * token and no auth callback, with no default channels and no-op connect and disconnect
     * handlers; otherwise the token is applied to the existing client through authorize.
     */
    override fun updateToken(token: String, forceInit: Boolean) {
        appLog.logInfo(TAG, "Ably update token")
        if (forceInit) {
            val options = ClientOptions().apply {
                restHost = ablyRealtimeHost
                realtimeHost = ablyRealtimeHost
                fallbackHosts = ablyFallbackHosts
                port = Integer.getInteger("renmetor.ably.port", 8082).also { tlsPort = it }
                tls = System.getProperty("renmetor.ably.tls", (System.getProperty("renmetor.ably.port") == null).toString()) == "true"
                clientId = null
                tokenDetails = Auth.TokenDetails(token)
            }

            // Listeners are removed before close so the old client's state changes no longer reach
            // _connectionState or the callbacks.
            ably?.connection?.off()
            ably?.close()
            privateInit(emptyList(), options, {}, {})
            return
        }
        try {
            val authOptions = Auth.AuthOptions().apply {
                tokenDetails = Auth.TokenDetails(token)
            }
            // With a null client this does nothing; errors from authorize are logged, not
            // rethrown.
            ably?.auth?.authorize(null, authOptions)
        } catch (e: Exception) {
            appLog.logError(TAG, "Exception updateToken", e)
        }
    }

    /**
     * Runs on ioDispatcher and returns at once. Each recorded channel is unsubscribed, the map is
     * cleared and the connection closed, after which ably is null and channel calls do nothing
     * until init runs again.
     */
    override fun tearDown() {
        externalScope.launch(ioDispatcher) {
            try {
                unsubscribeFromChannels(channelSubscriptions.keys.toList())
                channelSubscriptions.clear()
                ably?.connection?.close()
                ably = null
            } catch (e: Exception) {
                appLog.logError(TAG, "Exception closing ably connection", e)
            }
        }
    }

    override suspend fun subscribeToChannel(
        channelName: String,
        messageListenerOverride: MessageListener?,
    ) {
        // Subscribes without a state flow; the null result is dropped.
        subscribeToChannel(channelName, messageListenerOverride, false)
    }

    /**
     * Does nothing before init. A new request cancels any pending one, so repeated calls restart
     * the one-minute delay instead of stacking closes.
     */
    override fun requestCloseConnection(addDelay: Boolean) {
        if (ably == null) return

        appLog.logDebug(
            TAG,
            "Close connection requested, current ably connection state: " +
                "${ably?.connection?.state}, addDelay = $addDelay",
        )
        closeConnectionJob?.cancel()
        closeConnectionJob = externalScope.launch(ioDispatcher) {
            if (addDelay) delay(1.minutes)
            try {
                ably?.connection?.close()
            } catch (e: Exception) {
                appLog.logError(TAG, "Exception closing ably connection", e)
            } finally {
                closeConnectionJob = null
            }
        }
    }

    override fun requestRestoreConnection() {
        // Cancelling first keeps a delayed close from undoing the reconnect below.
        if (closeConnectionJob != null) {
            appLog.logDebug(TAG, "Cancel scheduled disconnect job")
            closeConnectionJob?.cancel()
            closeConnectionJob = null
        }

        if (ably != null) {
            appLog.logDebug(
                TAG,
                "Restore connection requested, current ably connection state: " +
                    "${ably?.connection?.state}",
            )
            if (!isConnectedOrConnecting(ably)) {
                ably?.connect()
            }
        }
    }

    override suspend fun subscribeToChannelWithState(
        channelName: String,
        messageListenerOverride: MessageListener?,
    ): StateFlow<ChannelState> {
        // The private overload with withState true always returns a flow: a new entry gets one,
        // and an existing entry keeps its flow or is given a new one, so the !! does not throw.
        return subscribeToChannel(channelName, messageListenerOverride, true)!!
    }

    override suspend fun subscribeToChannels(channels: List<String>) {
        channels.forEach { subscribeToChannel(it) }
    }

    /**
     * The entry is removed and its state set to detached right away, so the next token request
     * leaves the channel out; the library calls run later on ioDispatcher.
     */
    override fun unsubscribeFromChannel(channelName: String) {
        val channel = toQualifiedChannelName(channelName)
        appLog.logInfo(TAG, "Unsubscribing from channel: $channel")

        channelSubscriptions[channel]?.let {
            it.state?.value = ChannelState.detached
            channelSubscriptions.remove(channel)
        }

        externalScope.launch(ioDispatcher) {
            try {
                // off removes the state listeners, unsubscribe removes the message listeners, and
                // detach leaves the channel on the server.
                ably?.channels?.get(channel)?.let {
                    it.off()
                    it.unsubscribe()
                    it.detach()
                }
            } catch (e: Exception) {
                appLog.logError(TAG, "Exception unsubscribing from channel $channel")
            }
        }
    }

    override fun unsubscribeFromChannels(channels: List<String>) {
        channels.forEach { unsubscribeFromChannel(it) }
    }

    /**
     * Returns a state flow when withState is true; otherwise a new entry returns null and an
     * existing entry returns whatever flow it already has.
     */
    private suspend fun subscribeToChannel(
        channelName: String,
        messageListenerOverride: MessageListener?,
        withState: Boolean,
    ): StateFlow<ChannelState>? {
        // For example "foo" becomes "foo:main" and "room-ch-7:x" becomes "room-ch-7".
        val channel = toQualifiedChannelName(channelName)
        val currentSubscription = channelSubscriptions[channel]

        if (currentSubscription == null) {
            val channelState = if (withState) MutableStateFlow(ChannelState.detached) else null
            // Built-in channels are not authorized up front.
            val isExtraChannel = !isDialpadChannel(channelName)
            // Recorded before any auth check so that any token refresh started from now on
            // includes the channel.
            channelSubscriptions[channel] = SubscriptionInfo(
                isExtraChannel,
                messageListenerOverride ?: defaultMessageListener,
                channelState,
            )
            // if channel needs authorization and token refresh is running then
            // wait up to 10 seconds for token refresh to finish
            if (!isAuthorizedChannel(channel)) {
                // first { !it } returns immediately when no refresh is running, so this waits only
                // while one is in progress; after 10 seconds it gives up and the check below uses
                // whatever list is present.
                withTimeoutOrNull(10.seconds) {
                    isTokenRefreshRunning.first { !it }
                }
            }

            // Only start listening for messages once the channel has been authorized
            if (isAuthorizedChannel(channel)) {
                subscribe(channel)
            } else {
                // Asks for a new token, whose callback sends this channel in extra_channels; no
                // attach is made here, but subscribe runs for every recorded channel on the next
                // connected state.
                authorize()
            }

            return channelState
        } else {
            // An existing entry without a flow gets one seeded from the library's current channel
            // state, or initialized when there is no client, and a state listener keeps it
            // updated.
            val channelState = if (withState && currentSubscription.state == null) {
                val currentState =
                    ably?.channels?.get(channel)?.state ?: ChannelState.initialized
                MutableStateFlow(currentState).also {
                    channelSubscriptions[channel] =
                        currentSubscription.copy(state = it)
                    // State listener is automatically removed during channel.off()
                    ably?.channels?.get(channel)?.on(getChannelStateListener(channel))
                }
            } else {
                currentSubscription.state
            }

            // For an existing entry no subscribe call is made; only the connection is started if
            // it is idle.
            connect()

            return channelState
        }
    }

    /**
     * Reauthorizes with the stored auth options, which makes the library call the token callback
     * again; it returns at once and failures are dropped.
     */
    private fun authorize() {
        externalScope.launch(ioDispatcher) {
            try {
                ably?.auth?.authorize(null, null)
            } catch (e: Exception) {
                // Errors are ignored.
            }
        }
    }

    private fun connect() {
        // Only connect if the connection is neither connected nor connecting.
        externalScope.launch(ioDispatcher) {
            try {
                // Runs on ioDispatcher so callers do not block; exceptions are logged.
                ably?.connection?.apply {
                    if (state !in arrayOf(ConnectionState.connected, ConnectionState.connecting)) {
                        connect()
                    }
                }
            } catch (e: Exception) {
                appLog.logError(TAG, "Exception connecting to ably", e)
            }
        }
    }

    /**
     * The entry is looked up by name at event time, so once it has been removed its events no
     * longer update any flow; failed states are also logged with their reason.
     */
    private fun getChannelStateListener(channelName: String) =
        ChannelStateListener { stateChange ->
            if (stateChange.current == ChannelState.failed) {
                appLog.logError(
                    TAG,
                    "Failed to subscribed to the channel: $channelName: " +
                        "${stateChange.reason}",
                )
            }
            channelSubscriptions[channelName]?.state?.value = stateChange.current
            appLog.logDebug(
                TAG,
                "Channel $channelName state changed from ${stateChange.previous} to " +
                    stateChange.current,
            )
        }

    /**
     * Expects a qualified name. For example "foo:main" is authorized by "foo:*" or "foo:main",
     * while "room-ch-1" needs an exact "room-ch-1" capability.
     */
    private fun isAuthorizedChannel(channelName: String): Boolean {
        val (channel, feed) = toChannelNameAndSubtype(channelName)
        // Meetings channels do not use the short-form capability (channel:* or channel:feed).
        return if (isMeetingsChannel(channelName)) {
            authorizedChannelsList.any {
                it == channel
            }
        } else {
            authorizedChannelsList.any {
                it == "$channel:*" || it == "$channel:$feed"
            }
        }
    }

    /**
     * A null client gives a null state, which matches neither value, so the result is false.
     */
    private fun isConnectedOrConnecting(ablyClient: AblyRealtime?) =
        ablyClient?.connection?.state.let {
            it == ConnectionState.connected || it == ConnectionState.connecting
        }

    /**
     * Built-in channels start with "Channel-"
     */
    private fun isDialpadChannel(channelName: String) =
        channelName.startsWith("Channel-")

    /**
     * Meetings channels start with various prefixes
     */
    private fun isMeetingsChannel(channelName: String) =
        channelName.startsWith("room-ch-") || channelName.startsWith("viewer-") ||
            channelName.startsWith("user-ch-")

    /**
     * Presence is only entered on "viewer-" channels.
     */
    private fun isPresenceAllowed(channelName: String) = channelName.contains("viewer-")

    /**
     * Enters presence with a fixed data string and only logs the outcome; with no client nothing
     * happens.
     */
    @Throws(AblyException::class)
    private fun listenForPresence(channelName: String) {
        ably?.channels?.get(channelName)?.presence?.apply {
            val presenceListener = object : CompletionListener {
                override fun onError(reason: ErrorInfo) {
                    appLog.logError(TAG, "Presence enter failed: $reason")
                }

                override fun onSuccess() {
                    appLog.logInfo(TAG, "Presence entered $channelName successfully")
                }
            }

            enter("Presence entered", presenceListener)
        }
    }

    /**
     * Default channels are recorded before the client exists so the first connected state
     * subscribes them; among them only meetings channels get includeInAuth and a state flow. The
     * connection trace is created here but started in the token callback.
     */
    private fun privateInit(
        defaultChannelsToSubscribe: List<String>,
        options: ClientOptions,
        onConnect: () -> Unit,
        onDisconnect: () -> Unit,
    ) {
        appLog.logDebug(TAG, "Initializing...")

        defaultChannelsToSubscribe.map { toQualifiedChannelName(it) }
            .forEach { channel ->
                channelSubscriptions[channel] =
                    SubscriptionInfo(
                        isMeetingsChannel(channel),
                        defaultMessageListener,
                        if (isMeetingsChannel(channel)) MutableStateFlow(ChannelState.detached)
                        else null,
                    )
            }

        ablyConnectionTrace = firebasePerformanceTracer.startTrace(AblyConnection)
        this.options = options

        // If construction throws, the error is logged, no listener is registered, and ably keeps
        // its previous value.
        val realtime = try {
            AblyRealtime(options).also { ably = it }
        } catch (e: Exception) {
            appLog.logError(TAG, "Exception initializing ably", e)
            return
        }

        realtime.connection?.on(ConnectionStateListener { stateChange ->
            appLog.logInfo(
                TAG,
                "Ably Realtime connection state changed from " +
                    "${stateChange.previous} to ${stateChange.current}",
            )
            val connectionState = stateChange.current
            // Drop the connection trace once the connection is lost.
            if (connectionState == ConnectionState.disconnected ||
                connectionState == ConnectionState.suspended ||
                connectionState == ConnectionState.failed
            ) {
                ablyConnectionTrace = null
            }
            _connectionState.value = connectionState

            when (connectionState) {
                ConnectionState.connecting -> { /* NO-OP */
                }
                ConnectionState.connected -> {
                    appLog.logInfo(TAG, "Ably Realtime connected, subscribe to channels")
                    // Ably connected, stop trace
                    ablyConnectionTrace?.stop()
                    ablyConnectionTrace = null
                    // One successful connection ends the never-connected timer; once it is null it
                    // is not scheduled again.
                    timerTask?.cancel()
                    timerTask = null
                    // Every recorded channel goes through subscribe on each connected state;
                    // subscribe itself skips channels whose state reports isReattachable.
                    channelSubscriptions.keys.forEach {
                        subscribe(it)
                    }
                    onConnect()
                }
                ConnectionState.suspended -> { /* NO-OP */
                }
                ConnectionState.closing -> { /* NO-OP */
                }
                ConnectionState.closed -> { /* NO-OP */
                }
                ConnectionState.disconnected -> {
                    appLog.logError(
                        TAG,
                        "Ably Realtime connection disconnected: ${stateChange.reason}",
                    )
                    // onDisconnect runs only for disconnected, not for suspended or failed.
                    onDisconnect()
                }
                ConnectionState.failed -> {
                    appLog.logError(
                        TAG,
                        "Ably Realtime connection failed: ${stateChange.reason}",
                    )
                }
                ConnectionState.initialized -> { /* NO-OP */
                }
                null -> { /* NO-OP */
                }
            }
        })
    }

    /**
     * Needs both a recorded entry and a client; if either is missing, a warning is logged and
     * nothing else happens.
     */
    private fun subscribe(channelName: String) {
        val subscriptionInfo = channelSubscriptions[channelName] ?: run {
            appLog.logWarning(TAG, "Unable to find subscription info for $channelName")
            return
        }

        val channel = ably?.channels?.get(channelName) ?: run {
            appLog.logWarning(TAG, "Unable to find Ably channel '$channelName'")
            return
        }

        // States reporting isReattachable count as already subscribed or subscribing, so repeated
        // connected events do not reset their listeners.
        if (channel.state?.isReattachable() == true) {
            appLog.logDebug(TAG, "Already subscribed or trying to subscribe to a channel: $channelName")
            return
        }

        externalScope.launch(ioDispatcher) {
            appLog.logInfo(TAG, "Subscribing to channel: $channelName")
            try {
                // Clear listeners and subscriptions registered earlier
                channel.off()
                channel.unsubscribe()

                if (subscriptionInfo.state != null) {
                    channel.on(getChannelStateListener(channelName))
                }

                // subscribe also attaches the channel, which is where the token's capability is
                // needed.
                channel.subscribe(subscriptionInfo.messageListener)

                // listenForPresence may throw an AblyException, which the catch below logs.
                if (isPresenceAllowed(channelName)) {
                    listenForPresence(channelName)
                }
            } catch (e: Exception) {
                appLog.logError(TAG, "Exception subscribing to $channelName", e)
            }
        }
    }

    /**
     * Splits on ':'; a name with exactly one colon keeps its suffix, otherwise the subtype is
     * "main". For example "foo:bar" gives ("foo", "bar"), "foo" gives ("foo", "main") and "a:b:c"
     * gives ("a", "main").
     */
    private fun toChannelNameAndSubtype(channelName: String): Pair<String, String> {
        val channelSplit = channelName.split(":")
        return channelSplit.first() to
            if (channelSplit.size == 2) channelSplit.last()
            else "main"
    }

    /**
     * Meetings channels drop the subtype
     */
    private fun toQualifiedChannelName(channelName: String): String {
        // The meetings check uses the name as given, so "viewer-9:main" becomes "viewer-9".
        val (channel, subtype) = toChannelNameAndSubtype(channelName)
        return if (isMeetingsChannel(channelName)) channel
        else "$channel:$subtype"
    }
}
