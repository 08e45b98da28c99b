/*
 * Routes realtime AI connect, state observation and disconnect requests to one connection manager.
 * On first use it picks the Ably manager if the user's Ably flag is set, and the Pusher manager
 * otherwise. Each public method first checks that the user has Pusher or Ably enabled. A Mutex
 * guards the cached manager and a per-shortKey map of delayed disconnect jobs. Disconnect waits 15
 * seconds before unsubscribing, and a later observeState for the same key cancels that pending
 * job.
 */
package com.garbeno.realtimeai.domain

import com.garbeno.core.domain.repository.UserRepository
import com.garbeno.logging.AppLog
import com.garbeno.realtimeai.data.RealtimeAiConnectionManager
import com.garbeno.realtimeai.data.pusher.RealtimeAiPusherManager
import dagger.Lazy
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class RealtimeAiConnectionUseCaseImpl(
    private val appLog: AppLog,
    private val externalScope: CoroutineScope,
    private val realtimeAiAblyManager: Lazy<Any>,
    private val realtimeAiPusherManager: Lazy<RealtimeAiPusherManager>,
    private val userRepository: UserRepository,
) : RealtimeAiConnectionUseCase {

    private val logTag = RealtimeAiConnectionUseCaseImpl::class.java.simpleName

    /** Created on first use and reused afterwards. */
    private var realtimeAiConnectionManager: RealtimeAiConnectionManager? = null

    /**
     * Pending delayed disconnect jobs keyed by shortKey; a cancelled job stays in the map until
     * replaced or removed, which is why disconnect checks isActive rather than presence.
     */
    private val jobs = mutableMapOf<String, Job>()
    private val mutex = Mutex()

    private fun Job.cancelJob() {
        if (isActive) cancel()
    }

    /**
     * The first choice is cached, so later changes to the user's Ably flag do not switch managers;
     * every caller reaches this while holding mutex.
     */
    private suspend fun getRealtimeAiConnectionManager(): RealtimeAiConnectionManager {
        return realtimeAiConnectionManager ?: run {
            (if (isAblyConnection()) {
                realtimeAiAblyManager.get() as RealtimeAiConnectionManager
            } else {
                realtimeAiPusherManager.get()
            }).also { realtimeAiConnectionManager = it }
        }
    }

    private suspend fun isAblyConnection(): Boolean = userRepository.observeUser().first().isAblyEnabled

    // Emits true when a CONNECTED state follows a RECONNECTING or ERROR state.
    private fun Flow<RealtimeAiConnectionManager.State>.mapIsReconnected(): Flow<Boolean> {
        // Example: CONNECTED, RECONNECTING, CONNECTED gives pairs (null,null), (null,CONNECTED),
        // (CONNECTED,RECONNECTING), (RECONNECTING,CONNECTED), which map to false, false, false,
        // true; the initial (null,null) from scan always yields false.
        return this
            .filter { state ->
                state == RealtimeAiConnectionManager.State.CONNECTED ||
                        state == RealtimeAiConnectionManager.State.RECONNECTING ||
                        state == RealtimeAiConnectionManager.State.ERROR
            }
            .distinctUntilChanged()
            .scan(Pair<RealtimeAiConnectionManager.State?, RealtimeAiConnectionManager.State?>(null, null)) { (_, prev), next ->
                prev to next
            }
            .map { (prev, last) ->
                val wasReconnecting =
                    prev == RealtimeAiConnectionManager.State.RECONNECTING ||
                            prev == RealtimeAiConnectionManager.State.ERROR
                val justConnected = last == RealtimeAiConnectionManager.State.CONNECTED
                wasReconnecting && justConnected
            }
    }


    private fun resolveReconnect(
        state: RealtimeAiConnectionManager.State,
        wasReconnecting: Boolean,
    ): RealtimeAiConnectionManager.State = if (state == RealtimeAiConnectionManager.State.CONNECTED && wasReconnecting) {
        RealtimeAiConnectionManager.State.RECONNECTED
    } else {
        state
    }

    override suspend fun connect(shortKey: String) {
        mutex.withLock {
            // Connects when either Pusher or Ably is enabled for the user; otherwise only logs and
            // returns.
            if (userRepository.observeUser().first().isPusherEnabled || isAblyConnection()) {
                appLog.logInfo(logTag, "unbindTranscription: shortKey=$shortKey")
                getRealtimeAiConnectionManager().connect(shortKey)
            } else {
                appLog.logInfo(logTag, "Pusher is disabled for this user")
            }
        }
    }

    override suspend fun observeState(
        shortKey: String,
        bindTranscription: Boolean
    ): Flow<RealtimeAiConnectionManager.State> {
        // With neither transport enabled the caller gets a flow holding only ERROR and nothing is
        // subscribed.
        if (!userRepository.observeUser().first().isPusherEnabled && !isAblyConnection()) {
            appLog.logInfo(logTag, "Pusher is disabled for this user")
            return MutableStateFlow(RealtimeAiConnectionManager.State.ERROR)
        }

        val stateFlow = mutex.withLock {
            appLog.logInfo(logTag, "connect: shortKey=$shortKey")
            // Cancelling a scheduled disconnect keeps a key that is observed again within the
            // 15-second wait subscribed.
            jobs[shortKey]?.cancelJob()
            getRealtimeAiConnectionManager().observeState(shortKey, bindTranscription)
        }

        // resolveReconnect turns CONNECTED into RECONNECTED while the flag is true; debounce emits
        // only values followed by 30 ms of quiet, so a CONNECTED seen before the flag catches up
        // is dropped, and distinctUntilChanged removes repeats.
        return combine(
            stateFlow,
            stateFlow.mapIsReconnected(),
            ::resolveReconnect
        )
            .debounce(30.milliseconds)
            .distinctUntilChanged()
    }

    override fun disconnect(shortKey: String) {
        externalScope.launch {
            if (!userRepository.observeUser().first().isPusherEnabled && !isAblyConnection()) {
                appLog.logInfo(logTag, "Pusher is disabled for this user")
                return@launch
            }
            mutex.withLock {
                val existingJob = jobs[shortKey]
                // An active job means a disconnect is already scheduled, so repeated calls do not
                // restart the 15-second wait.
                if (existingJob?.isActive == true) {
                    appLog.logDebug(logTag, "disconnect: shortKey=$shortKey job already active")
                } else {
                    // The delayed job takes mutex again; this works because the outer withLock
                    // returns right after launching, and Mutex is not reentrant.
                    jobs[shortKey] = launch {
                        appLog.logDebug(logTag, "disconnect: shortKey=$shortKey starting delayed job")
                        delay(15.seconds)
                        mutex.withLock {
                            appLog.logInfo(logTag, "disconnect: shortKey=$shortKey unsubscribing")
                            getRealtimeAiConnectionManager().disconnect(shortKey)
                            // Removing the entry lets a later disconnect schedule a fresh job.
                            jobs.remove(shortKey)
                        }
                    }
                }
            }
        }
    }

}
