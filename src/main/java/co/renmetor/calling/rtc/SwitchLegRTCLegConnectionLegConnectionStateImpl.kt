/*
 * Keeps the current SwitchRTC leg state and leg UUID in app-scoped state flows, exposed read-only
 * through the getter and maintainer interfaces and changed through the setters. The state starts
 * as DISCONNECTED and the UUID starts as null; reset returns the UUID to null.
 */
package co.renmetor.calling.rtc

import co.renmetor.core.di.AppScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@AppScope
class SwitchLegRTCLegConnectionLegConnectionStateImpl @Inject constructor() : SwitchRTCLegConnectionStateGetter, SwitchRTCLegConnectionStateSetter, SwitchRTCLegIdMaintainer {
    private val _switchRtcUUID = MutableStateFlow<String?>(null)
    override val switchRtcUUID: StateFlow<String?> = _switchRtcUUID

    private val state = MutableStateFlow(SwitchRTCLegConnectionState.DISCONNECTED)
    override val switchRTCState: StateFlow<SwitchRTCLegConnectionState> = state

    override fun setSwitchRTCState(switchRTCLegConnectionState: SwitchRTCLegConnectionState) {
        state.value = switchRTCLegConnectionState
    }

    override fun setSwitchRtcUUID(uuid: String) {
        _switchRtcUUID.value = uuid
    }

    override fun resetSwitchRtcUUID() {
        _switchRtcUUID.value = null
    }
}
