package co.renmetor.notifications.callcenter

import com.garbeno.core.domain.model.DutySetter

/**
 * Tells the call-center agent of a missed call that set it off duty: shows the notice when a user
 * push says the system (not the agent) set it off duty, takes it down when the agent is back on
 * duty or set off duty by itself.
 */
interface CallCenterMissedCallNotificationManager {
    fun onUserPushReceived(isOnDuty: Boolean, dutySetter: DutySetter, dutyStatusReason: String, isCcAgentRnaRejectEnabled: Boolean)

    /** A duty change read from a user push: with no setter named, the system set it. */
    fun updateDutyStatus(isOnDuty: Boolean, dutySetter: DutySetter?, dutyStatusReason: String?, shouldClearMissedCallNotifications: Boolean) =
        onUserPushReceived(isOnDuty, dutySetter ?: DutySetter.AUTO, dutyStatusReason.orEmpty(), shouldClearMissedCallNotifications)

    suspend fun setAgentOnDuty()

    fun cancelObserving()
}
