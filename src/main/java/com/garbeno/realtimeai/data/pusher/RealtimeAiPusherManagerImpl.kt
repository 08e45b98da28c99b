/*
 * Keeps Pusher private-channel subscriptions, keyed by a short key, and turns incoming "calldata",
 * "nlp-events" and optional "transcription" events into repository saves, skipping any whose
 * send_uuid analytics already tracks. observeState creates or reuses a subscription under the
 * mutex and gives it a lazy collector job. A separate coroutine then waits up to ten seconds for
 * the client to reach CONNECTED before it starts that job and subscribes. After the first such
 * success, two observer jobs watch the client. One resubscribes everything on an invalid-signature
 * event, and the other reacts to connection-state changes. The subscriptions map is only read or
 * changed while the mutex is held.
 */
package com.garbeno.realtimeai.data.pusher

import com.garbeno.analytics.RealtimeEventsAnalytics
import com.garbeno.common.Utils
import com.garbeno.core.data.network.api.ChannelAuthApi
import com.garbeno.core.data.network.api.bulkChannelAuth
import com.garbeno.core.data.network.model.BulkChannelAuthItemData
import com.garbeno.core.data.pusher.PusherClient
import com.garbeno.core.data.pusher.PusherClientImpl
import com.garbeno.core.util.TimeProvider
import com.garbeno.logging.AppLog
import com.garbeno.realtimeai.data.RealtimeAiConnectionManager
import com.garbeno.realtimeai.data.RealtimeAiConnectionManager.State
import com.garbeno.realtimeai.data.RealtimeAiRepository
import com.pusher.client.channel.PusherEvent
import com.pusher.client.connection.ConnectionState
import com.squareup.moshi.Moshi
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeout

internal class RealtimeAiPusherManagerImpl(
    private val appLog: AppLog,
    private val channelAuthApi: ChannelAuthApi,
    private val externalScope: CoroutineScope,
    private val pusherClient: PusherClient,
    private val realtimeAiRepository: RealtimeAiRepository,
    private val timeProvider: TimeProvider,
    moshi: Moshi,
    private val realtimeEventsAnalytics: RealtimeEventsAnalytics
) : RealtimeAiPusherManager {
    /**
     * Observer jobs started by launchPusherClientObserveJobs. They are cancelled when no active
     * subscriptions remain or on unsubscribeAll, and relaunched only from a later successful
     * observeState.
     */
    private var clientEventsJob: Job? = null
    private var connectionStateJob: Job? = null
    /**
     * Time of the last logged transcription parse error. Starting at 0 lets the first failure log.
     */
    private var lastParseErrorLogTime: Long = 0L

    private val bulkChannelAuthItemAdapter =
        moshi.adapter(BulkChannelAuthItemData::class.java)
    private val transcriptionAdapter = moshi.adapter(Transcription::class.java)
    private val callAiLegAdapter = moshi.adapter(CallAiLeg::class.java)
    private val nlpEventsJsonAdapter = moshi.adapter(NlpEventsJson::class.java)
    /**
     * Each subscription maps to the job that collects its events into onPusherEvent. Lookups by
     * channel name are a linear search over the entries.
     */
    private val subscriptions: MutableMap<RealtimeAiPusherSubscription, Job> = mutableMapOf()
    private val mutex = Mutex()

    /**
     * Despite its name, this only unbinds the transcription event from an existing subscription
     * for this key and clears its flag. It does nothing when no entry matches.
     */
    override suspend fun connect(
        shortKey: String
    ) {
        val channelName = shortKey.toPrivateChannelName()
        mutex.withLock {
            subscriptions.findSubscriptionEntry(channelName)?.let { (subscription, _) ->
                appLog.logDebug(TAG, "unbindTranscription: $subscription")
                subscription.setBindTranscription(false)
                pusherClient.unbindPrivateChannelEvent(channelName, "transcription", subscription)
            }
        }
    }

    override suspend fun disconnectAll() {
        unsubscribeAll(clear = true)
    }

    /**
     * Returns the subscription's state flow at once. Client connection and channel subscription
     * finish later in a coroutine on externalScope.
     */
    override suspend fun observeState(
        shortKey: String,
        bindTranscription: Boolean
    ): StateFlow<RealtimeAiConnectionManager.State> {
        val channelName = shortKey.toPrivateChannelName()
        val (subscription, subscriptionJob) = mutex.withLock {
            val existingEntry = subscriptions.findSubscriptionEntry(channelName)
            val targetSubscription = if (existingEntry != null) {
                val existingSubscription = existingEntry.key
                if (bindTranscription) {
                    existingSubscription.setBindTranscription(true)
                }
                when (existingSubscription.state.value) {
                    // A subscription that is already live or coming up keeps its current collector
                    // job. It only nudges the client and, if asked, binds transcription, then
                    // returns early without a new job.
                    State.RECONNECTING, State.RECONNECTED, State.CONNECTING, State.CONNECTED -> {
                        reconnectPusherClientIfNeeded()
                        if (bindTranscription) {
                            pusherClient.bindPrivateChannelEvent(
                                channelName,
                                "transcription",
                                existingSubscription
                            )
                        }
                        return existingSubscription.state
                    }

                    // ERROR and DISCONNECTED entries are reset to connecting and reused below with
                    // a fresh job.
                    State.ERROR, State.DISCONNECTED -> existingSubscription.markConnecting()
                }

                existingSubscription
            } else {
                RealtimeAiPusherSubscription(channelName, bindTranscription)
            }

            // LAZY so nothing is collected until the client is confirmed connected. On timeout the
            // job is cancelled without ever having run.
            val newJob = externalScope.launch(start = CoroutineStart.LAZY) {
                targetSubscription.events.collect { onPusherEvent(it) }
            }

            // For a reused subscription this replaces the job previously stored under the same
            // key.
            subscriptions[targetSubscription] = newJob
            targetSubscription to newJob
        }

        // Launched after the lock is released, so the wait of up to ten seconds does not block
        // other callers of the mutex.
        externalScope.launch {
            val result = awaitClientConnected()
            if (result) {
                // disconnect may have run during the wait. In that case the new job is dropped and
                // no channel is subscribed.
                if (subscription.state.value == State.DISCONNECTED) {
                    subscriptionJob.cancel()
                    return@launch
                }

                subscriptionJob.start()
                // The observer jobs start only after a first successful connection, and this call
                // is a no-op while they are still active.
                launchPusherClientObserveJobs()
                subscribeToEvents(subscription)
            } else {
                appLog.logWarning(TAG, "subscribe: $channelName client is not connected")
                subscriptionJob.cancel()
                subscription.markError()
            }
        }

        return subscription.state
    }

    /**
     * The entry stays in the map marked DISCONNECTED, so a later observeState reuses it. The
     * channel is unsubscribed even when no entry matches.
     */
    override suspend fun disconnect(shortKey: String) {
        val channelName = shortKey.toPrivateChannelName()
        mutex.withLock {
            subscriptions.findSubscriptionEntry(channelName)?.let { (subscription, job) ->
                appLog.logDebug(TAG, "unsubscribe: $subscription")
                subscription.markDisconnected()
                subscription.setBindTranscription(false)
                job.cancelIfActive()
            }
            // Active means RECONNECTING or CONNECTED. Once none remain, the client observers stop.
            if (subscriptions.filterActiveSubscriptions().isEmpty()) {
                cancelObserveJobs()
            }

            pusherClient.unsubscribeFromChannel(channelName)
        }
    }

    /**
     * Events without data or a name are ignored, as are event names other than the three handled
     * here.
     */
    private suspend fun onPusherEvent(event: PusherEvent) {
        val data = event.data ?: return
        val eventName = event.eventName ?: return

        when (eventName) {
            "nlp-events" -> {
                appLog.logDebug(TAG, "Received pusher nlp-events event: $data")
                // Captured inside the try so the duplicate check below can use it. A parse failure
                // returns before that check.
                var sendUuid: String? = null
                val parsedEvents = try {
                    val json = nlpEventsJsonAdapter.fromJson(data)
                    sendUuid = json?.send_uuid
                    json?.parseEvents()
                } catch (e: Exception) {
                    appLog.logError(TAG, "Pusher nlp-events parse exception: $data", e)
                    null
                } ?: return

                // Drops a message whose send_uuid analytics already tracks, so the same payload is
                // not saved twice.
                if (realtimeEventsAnalytics.isTracked(sendUuid)) {
                    appLog.logDebug(TAG, "Message with $sendUuid has already been processed")
                    return
                }

                realtimeAiRepository.savePusherNlpEvents(parsedEvents)
            }

            "calldata" -> {
                appLog.logDebug(TAG, "Received pusher calldata event: $data")
                val parsedCallData = try {
                    callAiLegAdapter.fromJson(data)
                } catch (e: Exception) {
                    appLog.logError(TAG, "Pusher calldata parse exception: $data", e)
                    null
                }
                if (parsedCallData == null) return
                if (realtimeEventsAnalytics.isTracked(parsedCallData.send_uuid)) {
                    appLog.logDebug(
                        TAG,
                        "Message with ${parsedCallData.send_uuid} has already been processed"
                    )
                    return
                }

                realtimeAiRepository.savePusherCallAiLeg(parsedCallData)
            }

            "transcription" -> {
                // Transcription payloads are logged only on debug-signed builds.
                if (Utils.isDebugSigned()) {
                    appLog.logDebug(TAG, "Received pusher transcription event: $data")
                }
                val parsedTranscriptions = try {
                    transcriptionAdapter.fromJson(data)
                } catch (e: Exception) {
                    // This log call is throttled to at most once per 10 seconds
                    val now = timeProvider.currentTimeMillis()
                    // For example, with the last log at 5,000 ms, a failure at 12,000 is skipped
                    // (7,000 is not over 10,000). A failure at 15,001 logs and resets the
                    // timestamp.
                    if (now - lastParseErrorLogTime > 10_000L) {
                        lastParseErrorLogTime = now
                        appLog.logError(TAG, "Pusher transcription parse exception: $data", e)
                    }
                    null
                }

                if (parsedTranscriptions == null) return
                if (realtimeEventsAnalytics.isTracked(parsedTranscriptions.send_uuid)) {
                    appLog.logDebug(TAG, "Message with ${parsedTranscriptions.send_uuid} has already been processed")
                    return
                }

                realtimeAiRepository.savePusherTranscription(parsedTranscriptions)
            }
        }
    }

    private fun reconnectPusherClientIfNeeded() {
        val currentState = pusherClient.connectionState.value
        // Any state other than CONNECTED, CONNECTING or RECONNECTING forces a disconnect and then
        // a connect. An attempt already under way is left to finish.
        if (currentState != ConnectionState.CONNECTED &&
            currentState != ConnectionState.CONNECTING &&
            currentState != ConnectionState.RECONNECTING
        ) {
            appLog.logDebug(
                TAG, "reconnectPusherClientIfNeeded: reconnecting"
            )

            pusherClient.disconnect()
            pusherClient.connect()
        }
    }

    /**
     * Drops and re-creates every active channel through bulk auth. The lock is held throughout,
     * including the wait of up to ten seconds inside bulkAuthAndSubscribe, so other mutex users
     * wait meanwhile.
     */
    private suspend fun resubscribeAll() {
        mutex.withLock {
            val activeSubscriptions = subscriptions.filterActiveSubscriptions()
            if (activeSubscriptions.isNotEmpty()) {
                appLog.logDebug(TAG, "resubscribeAll: Unsubscribing from $activeSubscriptions")
                // Only RECONNECTING and CONNECTED subscriptions are touched. Those still
                // CONNECTING or in another state are left as they are.
                pusherClient.unsubscribeFromChannels(activeSubscriptions.keys.map { it.channelName })
                bulkAuthAndSubscribe(activeSubscriptions)
            } else {
                appLog.logDebug(TAG, "resubscribeAll: No active subscriptions")
            }
        }
    }

    /**
     * Always asks for calldata and nlp-events, adds transcription only when the flag is set, and
     * passes the subscription itself as the listener.
     */
    private fun subscribeToEvents(subscription: RealtimeAiPusherSubscription) {
        appLog.logDebug(TAG, "subscribe: $subscription")
        val events = mutableListOf("calldata", "nlp-events").also {
            if (subscription.isBindTranscription) {
                it.add("transcription")
            }
        }
        pusherClient.subscribeToChannelEvents(
            subscription.channelName,
            subscription,
            *events.toTypedArray()
        )
    }

    /**
     * For example, "ab:cd" becomes "private-talkiq-ab-cd". Every colon is replaced, not just the
     * first.
     */
    private fun String.toPrivateChannelName(): String {
        return "private-talkiq-${this.replace(":", "-")}"
    }

    /**
     * With clear false, as the DISCONNECTED handler calls it, entries stay in the map as
     * DISCONNECTED so observeState can reuse them. disconnectAll passes true to drop them all.
     */
    private suspend fun unsubscribeAll(clear: Boolean = false) {
        appLog.logDebug(TAG, "unsubscribeAll: clear=$clear")
        mutex.withLock {
            cancelObserveJobs()
            subscriptions.forEach { (subscription, job) ->
                subscription.markDisconnected()
                subscription.setBindTranscription(false)
                job.cancelIfActive()
                pusherClient.unsubscribeFromChannel(subscription.channelName)
            }

            if (clear) {
                subscriptions.clear()
            }
        }
    }

    /**
     * Returns false only on timeout. A StateFlow that is already CONNECTED satisfies first at
     * once, so the wait costs nothing then.
     */
    private suspend fun awaitClientConnected(): Boolean {
        return try {
            reconnectPusherClientIfNeeded()

            withTimeout(CLIENT_CONNECTED_AWAIT_TIMEOUT) {
                pusherClient.connectionState.first { it == ConnectionState.CONNECTED }
            }
            true
        } catch (_: TimeoutCancellationException) {
            false
        }
    }

    /**
     * Every failure path marks each given subscription ERROR and cancels its collector job, so no
     * state is left half connected.
     */
    private suspend fun bulkAuthAndSubscribe(subscriptions: Map<RealtimeAiPusherSubscription, Job>) {
        // No subscriptions to auth and subscribe
        if (subscriptions.isEmpty()) return

        val isConnected = awaitClientConnected()
        if (!isConnected) {
            appLog.logWarning(TAG, "bulkAuthAndSubscribe: Client not connected")
            subscriptions.forEach { (subscription, job) ->
                subscription.markError()
                job.cancelIfActive()
            }
            return
        }

        // If there is only 1 subscription, do not bulk but subscribe directly
        if (subscriptions.size == 1) {
            appLog.logDebug(TAG, "bulkAuthAndSubscribe: Only 1 subscription")
            // A single channel takes the ordinary per-channel subscribe and makes no bulk token
            // request.
            subscribeToEvents(subscriptions.entries.first().key)
            return
        }

        // The bulk auth request needs the current socket id, which is only read once the client is
        // connected.
        val socketId = pusherClient.socketId
        if (socketId == null) {
            appLog.logWarning(TAG, "bulkAuthAndSubscribe: SocketId is null")
            subscriptions.forEach { (subscription, job) ->
                subscription.markError()
                job.cancelIfActive()
            }
            return
        }

        try {
            appLog.logDebug(TAG, "bulkAuthAndSubscribe: Bulk auth $subscriptions")
            // Failures are caught two ways and both end in handleBulkAuthFailure: through this
            // error callback and through any exception thrown from the call.
            val channelAuthData = channelAuthApi.bulkChannelAuth(
                socketId,
                subscriptions.map { (subscription, _) -> subscription.channelName }
            ) { e: Exception ->
                handleBulkAuthFailure(subscriptions, e)
            }
            // Each returned auth item is serialized back to JSON and handed to the client, keyed
            // as the auth call returned them, before any channel is subscribed.
            pusherClient.updateChannelTokens(
                channelAuthData.mapValues { (_, data) -> bulkChannelAuthItemAdapter.toJson(data) }
            )

            subscriptions.forEach { (subscription, _) -> subscribeToEvents(subscription) }
        } catch (cancellationException: CancellationException) {
            throw cancellationException
        } catch (exception: Exception) {
            handleBulkAuthFailure(subscriptions, exception)
        }
    }
    
    private fun Job.cancelIfActive() {
        if (isActive) cancel()
    }

    private fun cancelObserveJobs() {
        clientEventsJob?.cancelIfActive()
        connectionStateJob?.cancelIfActive()
    }

    /**
     * CONNECTING and other states are excluded. Subscriptions still waiting in observeState are
     * therefore neither counted as active nor resubscribed.
     */
    private fun Map<RealtimeAiPusherSubscription, Job>.filterActiveSubscriptions(): Map<RealtimeAiPusherSubscription, Job> {
        return filterKeys {
            it.state.value == State.RECONNECTING || it.state.value == State.CONNECTED
        }
    }

    private fun Map<RealtimeAiPusherSubscription, Job>.findSubscriptionEntry(
        channelName: String
    ): Map.Entry<RealtimeAiPusherSubscription, Job>? {
        return entries.find { (subscription, _) ->
            subscription.channelName == channelName
        }
    }

    private fun handleBulkAuthFailure(
        subscriptions: Map<RealtimeAiPusherSubscription, Job>,
        exception: Exception,
    ) {
        appLog.logError(
            TAG,
            "Exception occurred during bulk channel authorization or subscription",
            exception
        )
        subscriptions.forEach { (subscription, job) ->
            subscription.markError()
            job.cancelIfActive()
        }
    }

    /**
     * Safe to call repeatedly, since each observer is launched only when no active one exists.
     */
    private fun launchPusherClientObserveJobs() {
        if (clientEventsJob?.isActive != true) {
            clientEventsJob = externalScope.launch {
                pusherClient.lifecycleEvents.collect { event ->
                    when (event) {
                        PusherClientImpl.PusherLifecycleEvent.InvalidSignature -> {
                            appLog.logDebug(
                                TAG,
                                "Pusher client Invalid Signature error: silently resubscribing all..."
                            )
                            resubscribeAll()
                        }
                    }
                }
            }
        }

        if (connectionStateJob?.isActive != true) {
            connectionStateJob = externalScope.launch {
                pusherClient.connectionState
                    .filter {
                        it == ConnectionState.DISCONNECTED ||
                            it == ConnectionState.RECONNECTING ||
                            it == ConnectionState.CONNECTED
                    }
                    .distinctUntilChanged()
                    .collectLatest {
                        when (it) {
                            ConnectionState.DISCONNECTED -> {
                                appLog.logWarning(
                                    TAG,
                                    "Pusher client disconnected: Unsubscribing all current"
                                )
                                // Keeps the entries (clear stays false) but also cancels the
                                // observer jobs, including this one. They are relaunched only by a
                                // later successful observeState.
                                unsubscribeAll()
                            }

                            ConnectionState.RECONNECTING -> {
                                delay(RECONNECTING_DELAY_DURATION)
                                appLog.logWarning(
                                    TAG,
                                    "Pusher client reconnecting: updating all current"
                                )
                                mutex.withLock {
                                    subscriptions.filter {
                                        // Only CONNECTED subscriptions move to RECONNECTING. The
                                        // CONNECTED branch below then picks out exactly these.
                                        it.key.state.value == State.CONNECTED
                                    }.forEach {
                                        it.key.markReconnecting()
                                    }
                                }
                            }

                            ConnectionState.CONNECTED -> {
                                mutex.withLock {
                                    subscriptions.filter {
                                        it.key.state.value == State.RECONNECTING
                                    }.forEach {
                                        it.key.resubscribe(it.key.channelName)
                                    }
                                }
                            }

                            else -> Unit
                        }
                    }
            }
        }
    }

    companion object {
        private val TAG = RealtimeAiPusherManagerImpl::class.java.simpleName
        /**
         * Used by awaitClientConnected, and so by both observeState and bulk resubscription.
         */
        private val CLIENT_CONNECTED_AWAIT_TIMEOUT = 10.seconds
        /**
         * The grace period before subscriptions are marked reconnecting, so a brief reconnect that
         * ends within it leaves them untouched.
         */
        private val RECONNECTING_DELAY_DURATION = 5.seconds
    }
}
