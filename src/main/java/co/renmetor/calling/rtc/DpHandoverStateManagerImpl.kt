package co.renmetor.calling.rtc

import co.renmetor.calling.data.toLocalCallState
import com.garbeno.core.data.store.model.ActiveCall
import com.garbeno.core.domain.model.LocalCallState
import com.garbeno.core.domain.repository.ActiveCallRepository
import com.garbeno.logging.AppLog
import com.garbeno.switchrtcinfra.data.RTPConnectionState
import com.garbeno.switchrtcinfra.rtc.HandoverStateManager
import com.garbeno.switchrtcinfra.rtc.SwitchRTCLegConnectionManager
import kotlinx.coroutines.flow.first

internal class DpHandoverStateManagerImpl(
    private val appLog: AppLog,
    private val activeCallRepository: ActiveCallRepository,
    private val legConnectionStateGetter: SwitchRTCLegConnectionManager,
) : HandoverStateManager {

    private var rtpConnectionState: RTPConnectionState = RTPConnectionState.NONE

    override suspend fun updateRtpConnection(isRtpConnected: Boolean) {
        // Reports before the leg connects are dropped without recording them, so the first report
        // afterwards is compared with the last recorded value.
        if (!legConnectionStateGetter.isConnected()) {
            appLog.logInfo(TAG, "Not connected to switchRtc yet. No need to set the RTP value.")
            return
        }

        // Repeated reports of the same connectivity are ignored, so calls are updated only when
        // the state flips.
        if (rtpConnectionState.isRtpConnected == isRtpConnected) {
            return
        }

        val activeCalls = activeCallRepository.observeActiveCalls().first()

        rtpConnectionState = RTPConnectionState.fromRtpConnected(isRtpConnected)
        if (isRtpConnected) {
            handleResumedRtpConnection(activeCalls)
        } else {
            handleLostRtpConnection(activeCalls)
        }
    }

    private suspend fun handleLostRtpConnection(activeCalls: List<ActiveCall>) {
        // Only calls whose remote state is active are marked as media lost.
        val ongoingCalls = activeCalls.filter { it.remoteCallState.isActive() }
        appLog.logWarning(TAG, "RTP connection lost. Setting active calls to [${LocalCallState.ATTEMPTING_HANDOVER_MEDIALOST}].")
        ongoingCalls.forEach { call ->
            activeCallRepository.updateLocalState(call.uuid, LocalCallState.ATTEMPTING_HANDOVER_MEDIALOST)
        }
    }

    private suspend fun handleResumedRtpConnection(activeCalls: List<ActiveCall>) {
        // Only calls marked on media loss are restored, so calls moved to another local state
        // meanwhile keep it.
        val reconnectedCalls = activeCalls.filter { it.localCallState == LocalCallState.ATTEMPTING_HANDOVER_MEDIALOST }
        appLog.logInfo(TAG, "RTP connection is resumed. Setting back calls to their appropriate state.")
        // Each call's local state is restored from its remote call state.
        reconnectedCalls.forEach { call ->
            val localState = call.remoteCallState.toLocalCallState()
            activeCallRepository.updateLocalState(call.uuid, localState)
        }
    }

    companion object {
        private val TAG = "ActiveCall: ${HandoverStateManager::class.java.simpleName}"
    }
}
