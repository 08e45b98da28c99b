/*
 * Waits thirty seconds, then reads the user's call location once to decide the handover result. A
 * Here location reports Failed with the given reason, and any other location reports Completed and
 * launches a refresh of active calls.
 */
package co.renmetor.calling.domain.repository

import co.renmetor.core.data.store.model.UserCallLocation
import com.garbeno.switchrtc.Handover
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

// After the timeout, the user's call location tells whether the handover succeeded
internal suspend fun RtcWrapperImpl.handoverTimeout(reason: Handover.Reason) {
    delay(30_000L)
    // Skips the cleanup if this coroutine's job is no longer active once the delay ends.
    if (!currentCoroutineContext().isActive) return
    appLog.d(RtcWrapperImpl.TAG, "Handover timer expired! Proceeding with handover cleanup")

    val muser = userRepo.get()
    // first() takes one snapshot of the user flow instead of watching it for changes.
    val mCall = muser.first().callLocation
    if (mCall is UserCallLocation.Here) {
        appLog.d(RtcWrapperImpl.TAG, "Connected call still set to this device, handover failed!")
        onCallHandoverStateChange(Handover.State.Failed, reason)
    } else {
        appLog.d(RtcWrapperImpl.TAG, "Connected call transferred to other device, handover completed!")
        onCallHandoverStateChange(Handover.State.Completed, Handover.Reason.REASON_UNKNOWN)
        externalScope.launch { callRepo.refreshActiveCalls() }
    }
}
