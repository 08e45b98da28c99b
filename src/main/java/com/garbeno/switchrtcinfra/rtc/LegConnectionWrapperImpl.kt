/*
 * Sends each leg operation either to SwitchRtcManager or to RtcWrapper, chosen by a remote-config
 * boolean. The flag is read again on every call, and twice per method: once for the log line and
 * once for the branch. A change between those two reads can log one path while taking the other.
 * The class keeps no state of its own.
 */
package com.garbeno.switchrtcinfra.rtc

import com.garbeno.logging.AppLog
import com.garbeno.remoteconfig.GetRemoteConfigValueUseCase
import com.garbeno.remoteconfig.RemoteConfigKeys
import com.garbeno.switchrtcinfra.data.LegResult
import com.garbeno.switchrtcinfra.data.SwitchRtcCallInfo
import java.util.UUID

class LegConnectionWrapperImpl(
    private val appLog: AppLog,
    private val rtcWrapper: RtcWrapper,
    private val switchRtcManager: SwitchRtcManager,
    private val getRemoteConfigValueUseCase: GetRemoteConfigValueUseCase,
) : LegConnectionWrapper {

    /**
     * Not cached, so a change to the remote value applies from the next operation.
     */
    private fun isNewApiEnabled() = getRemoteConfigValueUseCase.getBoolean(RemoteConfigKeys.NEW_SWITCHRTC_API)

    private fun logLegApi(isNewApiEnabled: Boolean, message: String) {
        appLog.d(
            TAG,
            "$message ${if (isNewApiEnabled) "through new switch API" else "legacy switchrtc api" }"
        )
    }

    override suspend fun startLeg(switchRtcCallInfo: SwitchRtcCallInfo): LegResult {
        logLegApi(isNewApiEnabled(), "Connect to SwitchRtc")

        return if (isNewApiEnabled())
            switchRtcManager.connect(switchRtcCallInfo)
        else
            rtcWrapper.startLeg(switchRtcCallInfo)
    }

    override suspend fun hangUpLeg(legId: Int) {
        logLegApi(isNewApiEnabled(), "Hangup")

        if (isNewApiEnabled())
            // The new path takes no leg id; legId reaches only the legacy wrapper.
            switchRtcManager.hangup()
        else
            rtcWrapper.hangUpLeg(legId)
    }

    override suspend fun transferLeg(legId: UUID, destination: String): LegResult {
        logLegApi(isNewApiEnabled(), "Accepting Call")

        return if (isNewApiEnabled())
            // Only destination is forwarded here; legId is used just by the legacy branch.
            switchRtcManager.acceptCall(destination)
        else
            rtcWrapper.transferLeg(legId, destination)
    }

    override suspend fun updateLeg(extensionNumber: String, headerKey: String) {
        logLegApi(isNewApiEnabled(), "Hangup")

        if (isNewApiEnabled())
            // This branch calls the same hangup as hangUpLeg; extensionNumber and headerKey reach
            // only the legacy updateLeg.
            switchRtcManager.hangup()
        else
            rtcWrapper.updateLeg(extensionNumber, headerKey)
    }

    companion object {
        private val TAG = "ActiveCall: ${LegConnectionWrapperImpl::class.java.simpleName}"
    }
}
