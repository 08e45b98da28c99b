/*
 * Moves an active call to the carrier network. It marks the call's local state as switching to
 * carrier, reads uberPhone from the first emitted user, and passes it to
 * placeCallUseCase.lookupPhoneNumber. A latency event is recorded before that hand-off and
 * measured only if the user's call location reports carrier within TIMEOUT. On timeout, the
 * current location is logged and the local state is rebuilt from the remote state, but only while
 * it is still SWITCH_TO_CARRIER, so a state set meanwhile by other code is kept.
 */
package co.renmetor.calling.domain.usecase.callactions

import com.garbeno.callanalytics.models.FirebasePerformanceTracer
import com.garbeno.core.data.isCarrier
import com.garbeno.core.domain.model.LocalCallState
import com.garbeno.core.domain.model.RemoteCallState
import com.garbeno.core.domain.repository.ActiveCallRepository
import com.garbeno.core.domain.repository.UserRepository
import com.garbeno.logging.AppLog

import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withTimeout
import kotlin.time.Duration.Companion.seconds

class SwitchToCarrierUseCaseImpl(
        private val appLog: AppLog,
        private val firebasePerformanceTracer: FirebasePerformanceTracer,
        private val placeCallUseCase: PlaceCallUseCase,
        private val activeCallRepository: ActiveCallRepository,
        private val userRepository: UserRepository
) : SwitchToCarrierUseCase {

    override suspend fun switchToCarrier(uuid: String) {
        appLog.logError(TAG, "switching to carrier for call $uuid")
        activeCallRepository.updateLocalState(uuid, LocalCallState.SWITCH_TO_CARRIER)

        // Re-reading the call confirms the update took effect. A missing call, or a state already
        // changed elsewhere, stops the switch here.
        activeCallRepository.getCall(uuid).let { call ->
            if (call?.localCallState != LocalCallState.SWITCH_TO_CARRIER) {
                appLog.logError(TAG, "couldn't switch to carrier local call state for call $uuid")
                return
            }

            // first() suspends until the repository emits a user, then takes only that one value.
            val uberPhone = userRepository.observeUser()
                    .map { it.uberPhone }
                    .first()
            appLog.logInfo(TAG, "switching to carrier for call $uuid using uber phone number $uberPhone")

            val latencyEvent = FirebasePerformanceTracer.Event.SwitchToCarrierLatency(call.id)
            firebasePerformanceTracer.recordLatency(latencyEvent)

            placeCallUseCase.lookupPhoneNumber(uberPhone)

            // Suspends for up to TIMEOUT. The latency is measured only when the switch is
            // confirmed.
            if (monitorCallLocationSwitch(uuid)) {
                firebasePerformanceTracer.measureLatency(latencyEvent)
            }
        }
    }

    /**
     * Returns true as soon as a carrier location arrives in time. On timeout it logs, reverts and
     * returns false.
     */
    private suspend fun monitorCallLocationSwitch(uuid: String): Boolean {
        try {
            appLog.logDebug(TAG, "Waiting $TIMEOUT for call location to indicate call location has switched to carrier.")
            withTimeout(TIMEOUT) {
                userRepository.observeUserCallLocation()
                    .first {
                        it.isCarrier()
                    }.also {
                        appLog.logInfo(TAG, "Verified switch to carrier complete (call location = $it)")
                    }
            }
            return true
        } catch (e: TimeoutCancellationException) {
            // A fresh first() reads the location at the moment of timeout, just for the log.
            userRepository.observeUserCallLocation().first().let { callLocation ->
                appLog.logError(TAG, "couldn't switch the call to carrier, current call location is: $callLocation ")
            }
        }
        revertCallStateIfStillSwitchingToCarrier(uuid)
        return false
    }

    private suspend fun revertCallStateIfStillSwitchingToCarrier(uuid: String) {
        val call = activeCallRepository.getCall(uuid) ?: return
        if (call.localCallState != LocalCallState.SWITCH_TO_CARRIER) return
        // The when is exhaustive over RemoteCallState, so adding an enum value breaks compilation
        // here. For example, a call still HOLD remotely returns to local HOLD, and PREANSWER or
        // RINGING maps to INCOMING.
        val revertState = when (call.remoteCallState) {
            RemoteCallState.CONNECTED         -> LocalCallState.CONNECTED
            RemoteCallState.REMOTE_CALL_HANGUP -> LocalCallState.HANGUP_COMPLETE
            RemoteCallState.HOLD              -> LocalCallState.HOLD
            RemoteCallState.CALLING            -> LocalCallState.REMOTE_RINGING
            RemoteCallState.EAVESDROP,
            RemoteCallState.FAILED            -> LocalCallState.FAILURE
            RemoteCallState.MERGED            -> LocalCallState.MERGED
            RemoteCallState.NONE              -> LocalCallState.NONE
            RemoteCallState.PREANSWER,
            RemoteCallState.RINGING           -> LocalCallState.INCOMING
            RemoteCallState.VOICEMAIL         -> LocalCallState.VOICEMAIL
        }
        appLog.logError(TAG, "reverting to localCallState $revertState")
        activeCallRepository.updateLocalState(uuid, revertState)
    }

    companion object {
        /**
         * Upper bound on how long monitorCallLocationSwitch waits for a carrier location.
         */
        private val TIMEOUT = 10.seconds

        private val TAG = "ActiveCall:${SwitchToCarrierUseCase::class.java.simpleName}"
    }

}
