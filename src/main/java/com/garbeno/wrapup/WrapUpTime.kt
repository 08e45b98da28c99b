/*
 * Runs a wrap-up countdown and publishes its progress as a state flow. start launches a loop in
 * the external scope that, about once a second, emits the remaining and total whole seconds and
 * emits null after it runs out. stop cancels that loop and clears the state. A collector started
 * at construction calls stop when the user's on-duty status changes from WRAPUP to another status.
 */
package com.garbeno.wrapup

import com.garbeno.core.domain.model.OnDutyStatus
import com.garbeno.core.domain.repository.UserRepository
import com.garbeno.logging.AppLog
import kotlin.time.Duration
import kotlin.time.Duration.Companion.nanoseconds
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class WrapUpTime(
    private val appLog: AppLog,
    private val externalScope: CoroutineScope,
    userRepository: UserRepository
) {

    private var job: Job? = null

    data class State(
        val remainingSeconds: Long,
        val totalSeconds: Long,
    )

    /**
     * Null means no countdown is running; the loop, stop and the status watcher all write it.
     */
    private val stateFlow = MutableStateFlow<State?>(null)

    val state: StateFlow<State?> = stateFlow.asStateFlow()

    init {
        // Stops the timer once the user's on duty status leaves WRAPUP.
        externalScope.launch {
            // Starts as null, so a first emitted status of WRAPUP counts as no transition and
            // stops nothing.
            var previousStatus: OnDutyStatus? = null
            userRepository.observeUser().map { user -> user.onDutyStatus }.collectLatest { status ->
                if (previousStatus == OnDutyStatus.WRAPUP && status != OnDutyStatus.WRAPUP) {
                    appLog.logInfo(
                        TAG,
                        "Detected wrap-up end through user's on duty status (new status is $status)."
                    )
                    stop()
                }
                previousStatus = status
            }
        }
    }

    suspend fun start(delta: Duration) {
        // A zero or negative duration returns without touching a running countdown.
        if (!delta.isPositive()) return
        appLog.logInfo(TAG, "Will start wrap-up timer with duration $delta.")
        // Waits for any earlier loop to end before launching, so the old loop cannot overwrite the
        // new state.
        stop()
        val targetNanos = delta.inWholeNanoseconds
        val totalSeconds = delta.inWholeSeconds
        val startNanos = System.nanoTime()
        job = externalScope.launch {
            do {
                // Remaining time is measured against the monotonic clock, so drift in delay does
                // not pile up. Overshoot is clamped to 0.
                val leftNanos = (targetNanos - (System.nanoTime() - startNanos)).coerceAtLeast(0)
                stateFlow.value = State(
                    leftNanos.nanoseconds.inWholeSeconds,
                    totalSeconds
                )
                // The delay runs before the loop check, so 0 shows for about a second. For 2.5 s,
                // values are roughly 2, 1, 0, 0, then null.
                delay(1.seconds)
            } while (leftNanos > 0)
            stateFlow.value = null
        }
    }

    suspend fun stop() {
        // Waiting for the join means the loop's last write comes before this null.
        job?.cancelAndJoin()
        stateFlow.value = null
    }

    companion object {
        private val TAG = WrapUpTime::class.simpleName!!
    }

}
