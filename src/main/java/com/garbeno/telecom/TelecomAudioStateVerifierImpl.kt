package com.garbeno.telecom

import android.media.AudioManager
import android.telecom.CallAudioState
import android.telecom.Connection
import com.garbeno.logging.AppLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import kotlin.time.Duration.Companion.seconds

/**
 * Performs verification of a call that becomes active again after being held, to determine if the
 * audio should be set to speaker, or if there is a bluetooth or wired headset connected.
 *
 * @property appLog Logging reporter.
 * @property audioManager Audio manager used to determine the active route and the mute state.
 * @property externalScope Scope used to start the verification jobs.
 */
internal class TelecomAudioStateVerifierImpl(
    private val appLog: AppLog,
    private val audioManager: AudioManager,
    private val externalScope: CoroutineScope
) : TelecomAudioStateVerifier {

    /**
     * Shared by all connections, so it holds whichever connection last reported a new audio state;
     * it is reset to null only when no connection jobs remain or on clear().
     */
    private val audioStateFlow = MutableStateFlow<CallAudioState?>(null)
    private val connectionJobs = ConcurrentHashMap<String, Job>()

    /**
     * Keeps track of the latest audio state reported by the connection.
     */
    private suspend fun observeAudioState(connection: TelecomVoipConnection) {
        connection.callAudioStates.distinctUntilChanged().collect { connectionAudioState ->
            // Store latest state
            if (audioStateFlow.value != connectionAudioState) {
                appLog.logDebug(LOG_TAG, "New audio state from ${connection.uuid}: $connectionAudioState")
                audioStateFlow.value = connectionAudioState
            }
        }
    }

    /**
     * Observes the connection state and runs the audio verification when the call becomes active again
     */
    private suspend fun observeConnectionState(connection: TelecomVoipConnection) {
        // The scan is seeded with (null, null) and shifts each state into a (previous, current)
        // pair, so HOLDING followed by ACTIVE gives (HOLDING, ACTIVE); the first emission pairs
        // null with the first state and never matches.
        connection.stateEvents
            .distinctUntilChanged()
            .scan(null to null) { prevNextPair: Pair<Int?, Int?>, currentState: Int ->
                prevNextPair.run { second to currentState }
            }
            .filter { (previous, current) ->
                // Only trigger verification when the call goes from holding -> active
                previous == Connection.STATE_HOLDING && current == Connection.STATE_ACTIVE
            }
            .collect {
                runAudioStateVerification(connection)
            }
    }

    private fun resolveAudioState(latestConnectionAudioState: CallAudioState): CallAudioState? {
        try {
            val supportedRouteMask = latestConnectionAudioState.supportedRouteMask

            // Bluetooth SCO and speakerphone take precedence; a wired headset is chosen only when
            // its bit is set in the supported mask, and the earpiece is the fallback.
            val verifiedPreferredRoute = when {
                audioManager.isBluetoothScoOn -> CallAudioState.ROUTE_BLUETOOTH
                audioManager.isSpeakerphoneOn -> CallAudioState.ROUTE_SPEAKER
                supportedRouteMask.and(CallAudioState.ROUTE_WIRED_HEADSET)
                    .equals(CallAudioState.ROUTE_WIRED_HEADSET) -> {
                    CallAudioState.ROUTE_WIRED_HEADSET
                }
                else -> {
                    CallAudioState.ROUTE_EARPIECE
                }
            }
            return CallAudioState(
                audioManager.isMicrophoneMute,
                verifiedPreferredRoute,
                supportedRouteMask.or(verifiedPreferredRoute)
            )
        } catch (e: CancellationException) {
            // CancellationException should be re-thrown
            throw e
        } catch (e: Exception) {
            appLog.logError(LOG_TAG, "Exception resolving audio state", e)
        }
        return null
    }

    private suspend fun runAudioStateVerification(connection: TelecomVoipConnection) {
        val resolvedAudioState: CallAudioState
        val connectionAudioState: CallAudioState?
        val latestConnectionAudioState: CallAudioState?

        appLog.logDebug(LOG_TAG, "Running audio verification for ${connection.uuid}. Delaying...")
        // Everything below reads connection and AudioManager state as it stands 1.5 seconds after
        // the call became active again.
        delay(1.5.seconds)

        // Use the latest audio state from the connection instead of the default route
        latestConnectionAudioState = audioStateFlow.value
        if (latestConnectionAudioState == null) {
            return
        }

        // Ensure the state of the call is still active
        if (connection.state != Connection.STATE_ACTIVE) {
            return
        }

        resolvedAudioState = resolveAudioState(latestConnectionAudioState) ?: return
        // Read from the replay cache without suspending; null when nothing has been replayed,
        // which forces the state to be set.
        connectionAudioState = connection.callAudioStates.replayCache.lastOrNull()

        appLog.logDebug(
            LOG_TAG,
            "${connection.uuid}\n" +
                "latestConnectionAudioState=$latestConnectionAudioState\n" +
                "connectionAudioState=$connectionAudioState\n" +
                "resolvedAudioState=$resolvedAudioState\n" +
                "isBluetoothScoOn=${audioManager.isBluetoothScoOn}, " +
                "isSpeakerphoneOn=${audioManager.isSpeakerphoneOn}"
        )

        // Only set the state if is different than the current state
        if (connectionAudioState == null ||
            connectionAudioState.isMuted != resolvedAudioState.isMuted ||
            connectionAudioState.route != resolvedAudioState.route ||
            connectionAudioState.supportedRouteMask != resolvedAudioState.supportedRouteMask
        ) {
            appLog.logDebug(LOG_TAG, "Setting call audio state for ${connection.uuid}")
            connection.onCallAudioStateChanged(resolvedAudioState)
        }
    }

    override fun verifyConnected(connection: TelecomVoipConnection) {
        // Cancelling the parent job also stops both observers launched under it.
        connectionJobs.remove(connection.uuid)?.let {
            appLog.logDebug(LOG_TAG, "Cancelling audio verifier for ${connection.uuid}")
            it.cancel()
        }

        // Clean-up latest audio state when no connections remain
        if (connectionJobs.isEmpty()) {
            audioStateFlow.value = null
        }
    }

    override fun verifyDisconnected(connection: TelecomVoipConnection) {

        // Ensure there is only one verification job in process.
        if (connectionJobs.containsKey(connection.uuid)) return

        appLog.logDebug(LOG_TAG, "Adding to audio verifier ${connection.uuid}")
        // Both observers are children of this job, so one cancel() stops them together.
        connectionJobs[connection.uuid] = externalScope.launch {
            launch {
                observeAudioState(connection)
            }
            launch {
                observeConnectionState(connection)
            }
        }
    }

    override fun clear() {
        appLog.logDebug(LOG_TAG, "Clearing audio verifier jobs")
        connectionJobs.values.forEach { job ->
            job.cancel()
        }
        connectionJobs.clear()
        audioStateFlow.value = null
    }

    companion object {
        private val LOG_TAG = "ActiveCall: ${TelecomAudioStateVerifierImpl::class.java.simpleName}"
    }
}
