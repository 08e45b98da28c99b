/*
 * Sends a disconnected result into syncChannel, suspending until the channel accepts it.
 */
package co.renmetor.calling.domain.repository

import co.renmetor.calling.rtc.CallResult

internal suspend fun RtcWrapperImpl.sendDisconnected(it: CallResult.Disconnected) {
    syncChannel.send(it)
}
