/*
 * Suspends until the switch RTC leg state flow first emits CONNECTED, then returns that value.
 */
package co.renmetor.calling.domain.repository

import co.renmetor.calling.rtc.SwitchRTCLegConnectionState
import kotlinx.coroutines.flow.first

internal suspend fun RtcWrapperImpl.awaitConnectedState() =
    switchRTCLegConnectionStateGetter.switchRTCState.first { it == SwitchRTCLegConnectionState.CONNECTED }
