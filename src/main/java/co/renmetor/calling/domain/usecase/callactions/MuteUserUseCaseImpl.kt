/*
 * Mutes or unmutes the user in a call by coordinating the device microphone with a server-side
 * mute flag held by UserRepository. muteUser first checks whether the call is on this device; if
 * it isn't, only the server flag changes. If it is, the AudioManager microphone is set and
 * confirmed through the telecom mute flow, then the server flag follows a second later in a
 * deferred job kept in pendingJob, which each new request cancels. Server changes go through retry
 * with a per-attempt timeout, and failures are sent to CallingAnalytics.
 */
package co.renmetor.calling.domain.usecase.callactions

import android.media.AudioManager
import com.garbeno.callanalytics.CallingAnalytics
import com.garbeno.callanalytics.models.Properties
import com.garbeno.core.data.isElsewhere
import com.garbeno.core.domain.model.CallingErrorCode
import com.garbeno.core.domain.repository.ActiveCallRepository
import com.garbeno.core.domain.repository.UserRepository
import com.garbeno.logging.AppLog
import com.garbeno.telecom.TelecomAudioUseCase
import java.time.Duration
import java.util.concurrent.CancellationException
import kotlin.reflect.KFunction
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.timeout
import kotlinx.coroutines.withTimeout

internal class MuteUserUseCaseImpl(
    private val activeCallRepository: ActiveCallRepository,
    private val analytics: CallingAnalytics,
    private val appLog: AppLog,
    private val audioManager: AudioManager,
    private val externalScope: CoroutineScope,
    private val telecomAudioUseCase: TelecomAudioUseCase,
    private val userRepository: UserRepository
) : MuteUserUseCase {

    companion object {
        private val TAG = "ActiveCall: ${MuteUserUseCase::class.java.simpleName}"
        /**
         * Five seconds, the limit for each single userRepository.setMuted attempt.
         */
        private val TIMEOUT_MILLIS = Duration.ofSeconds(5).toMillis()
    }

    /**
     * recordMuteFailure invokes this reference with the call uuid and MUTE_FAILURE.
     */
    private val failureHandler: KFunction<Unit> =
        activeCallRepository::updateLocalStateForFailure

    /**
     * The latest deferred server change started by muteUser, cancelled at the start of every
     * muteUser call.
     */
    private var pendingJob: Deferred<Boolean>? = null

    private fun asyncSetApiMute(
        shouldMute: Boolean,
        callId: Long,
        callUuid: String,
        trackFailure: Boolean = false,
    ): Deferred<Boolean> =
        externalScope.async {
            // The pause gives a following muteUser call one second to cancel this job through
            // pendingJob before the server flag is touched.
            delay(1.seconds)
            val result = setApiMute(shouldMute, callId)
            // Only the unmute path passes trackFailure = true, so a failed deferred mute is not
            // reported to the repository here.
            if (!result && trackFailure) {
                recordMuteFailure(callUuid)
            }
            result
        }

    private suspend fun recordMuteFailure(callUuid: String) {
        (failureHandler as suspend (String, CallingErrorCode) -> Unit)(callUuid, CallingErrorCode.MUTE_FAILURE)
    }

    /**
     * Reads only the first reported location, so the answer is a snapshot; it is true unless that
     * location is elsewhere.
     */
    private suspend fun isCallHere(): Boolean =
        userRepository.observeUserCallLocation().map { !it.isElsewhere() }.first()

    private suspend fun isUserMuted(): Boolean = userRepository.observeUser().first().muted

    private suspend fun setApiMute(shouldMute: Boolean, callId: Long): Boolean {
        val isUserMuted = isUserMuted()
        // An unchanged state counts as success and skips retries and analytics.
        if (isUserMuted == shouldMute) {
            appLog.logInfo(TAG, "User mute state is already $shouldMute.")
            return true
        }

        appLog.logInfo(
            TAG,
            "Changing api mute state to ${if (shouldMute) "mute" else "unmute"} from state: muted: $isUserMuted"
        )

        // With these numbers retry makes up to three attempts, pausing 100 ms and then 200 ms, so
        // the 500 ms cap is never reached.
        val result = retry(
            times = 2,
            initialDelay = 100L,
            maxDelay = 500L,
            factor = 2.0,
        ) {
            try {
                // A timeout raises TimeoutCancellationException, which subclasses
                // CancellationException; its catch must stay above the general one so a timeout
                // counts as a failed attempt instead of being rethrown.
                withTimeout(TIMEOUT_MILLIS) {
                    val didSetMuteState = userRepository.setMuted(shouldMute)
                    if (didSetMuteState) {
                        appLog.logDebug(
                            TAG,
                            "Successfully changed user mute state to $shouldMute"
                        )
                    } else {
                        appLog.logError(
                            TAG,
                            "Failed to change user mute state to $shouldMute"
                        )
                    }
                    didSetMuteState
                }
            } catch (e: TimeoutCancellationException) {
                appLog.logWarning(
                    TAG,
                    "TimeoutCancellationException trying to change user mute state to $shouldMute"
                )
                false
            } catch (e: CancellationException) {
                // A cancelled attempt is passed on to the caller
                throw e
            } catch (error: Throwable) {
                appLog.logError(
                    TAG,
                    "Exception when trying to change user mute state to $shouldMute",
                    error
                )
                false
            }
        }

        // Analytics records an API-sourced failure only after every attempt returned false.
        if (!result) {
            trackApiMute(shouldMute, callId)
        }
        return result
    }

    private suspend fun setSystemMute(shouldMute: Boolean, callId: Long, callUuid: String): Boolean {
        // A matching live microphone flag returns true without writing to AudioManager or waiting.
        val isMuted = audioManager.isMicrophoneMute
        if (isMuted == shouldMute) {
            appLog.logInfo(TAG, "System mute state is already $shouldMute.")
            return true
        }

        appLog.logInfo(
            TAG,
            "Changing system mute state to ${if (shouldMute) "mute" else "unmute"} from state: muted: ${audioManager.isMicrophoneMute}"
        )

        audioManager.isMicrophoneMute = shouldMute

        // Setting the flag isn't taken as proof; success needs the telecom flow to report the new
        // state.
        val result = waitForSystemMuteState(callUuid, shouldMute)
        if (!result) {
            appLog.logWarning(
                TAG,
                "Attempting to change system mute state to $shouldMute didn't take effect."
            )

            analytics.trackMuteFailure(
                Properties.CallId(callId),
                Properties.MuteAction(
                    shouldMute,
                    Properties.MuteAction.Source.SYSTEM,
                )
            )
        }
        return result
    }

    private fun trackApiMute(shouldMute: Boolean, callId: Long) {
        analytics.trackMuteFailure(
            Properties.CallId(callId),
            Properties.MuteAction(
                shouldMute,
                Properties.MuteAction.Source.API,
            )
        )
    }

    private suspend fun waitForSystemMuteState(callUuid: String, expectedMute: Boolean): Boolean {
        return try {
            // If no value equal to expectedMute arrives within 500 ms, the flow throws
            // TimeoutCancellationException, which becomes false.
            telecomAudioUseCase.observeMuted(callUuid)
                .filter { it == expectedMute }
                .timeout(500.milliseconds)
                .first()
            true
        } catch (e: TimeoutCancellationException) {
            false
        }
    }

    /**
     * Returns true as soon as the local side succeeds, while the server change is still pending;
     * the server result is returned only when the call is elsewhere or a local mute fails.
     */
    override suspend fun muteUser(shouldMute: Boolean, callId: Long, callUuid: String): Boolean {
        val callHere = isCallHere()
        appLog.logDebug(TAG, "Setting user to ${if (shouldMute) "mute" else "unmute"} (isCallHere = $callHere)")

        // Cancelling first keeps an older deferred server change from landing after this request,
        // including when this request goes straight to the API.
        pendingJob?.cancel()

        if (!callHere) {
            return setApiMute(shouldMute, callId)
        }

        val systemResult = setSystemMute(shouldMute, callId, callUuid)
        if (shouldMute) {
            if (!systemResult) {
                // When the local mute can't be confirmed, the server mute runs at once and its
                // result is returned.
                return setApiMute(true, callId)
            }

            pendingJob = asyncSetApiMute(true, callId, callUuid)

            return true
        }

        if (!systemResult) {
            // A failed local unmute leaves the server flag unchanged.
            return false
        }

        pendingJob = asyncSetApiMute(false, callId, callUuid, trackFailure = true)
        return true
    }
}

/**
 * Runs [block] until it returns true, up to [times] attempts with exponential backoff plus one final attempt.
 */
private suspend inline fun retry(
    times: Int,
    initialDelay: Long,
    maxDelay: Long,
    factor: Double,
    block: () -> Boolean,
): Boolean {
    // Each pause multiplies the delay by factor, truncates it to Long and caps it at maxDelay;
    // with times = 0, block runs exactly once with no pause.
    var currentDelay = initialDelay
    repeat(times) {
        if (block()) return true
        delay(currentDelay)
        currentDelay = (currentDelay * factor).toLong().coerceAtMost(maxDelay)
    }
    // The final attempt's result is returned as is, with no pause after it.
    return block()
}
