/*
 * Turns repeated per-call true/false reports into analytics events sent only on a change of state.
 * Each set holds the call ids currently in the "on" state, and a report that matches that state
 * sends nothing. Every event carries the call id and the clock's current instant as a string. The
 * two methods run the same logic on separate sets, so banner and connection states are tracked
 * independently for the same call.
 */
package com.garbeno.callanalyticsimpl.models

import com.garbeno.callanalytics.CallingAnalytics
import com.garbeno.callanalytics.models.CallNetworkQualityAnalytics
import com.garbeno.callanalytics.models.Properties.CallId
import com.garbeno.callanalytics.models.Properties.Timestamp
import java.time.Clock

class CallNetworkQualityAnalyticsImpl(
    private val callingAnalytics: CallingAnalytics,
    private val clock: Clock
): CallNetworkQualityAnalytics {

    private val poorConnectionCallIds = mutableSetOf<Long>()
    private val bannerShowingCallIds = mutableSetOf<Long>()

    override fun reportBannerShowing(isBannerShowing: Boolean, callId: Long) {
        // Set membership stands for the previous report: reporting true twice for call 7 sends one
        // shown event, and false for a call never marked sends no removed event.
        if (isBannerShowing != bannerShowingCallIds.contains(callId)) {
            if (isBannerShowing) {
                bannerShowingCallIds.add(callId)
                callingAnalytics.trackPoorNetworkBannerShown(
                    id = CallId(callId),
                    timestamp = Timestamp(clock.instant().toString())
                )
            } else {
                callingAnalytics.trackPoorNetworkBannerRemoved(
                    id = CallId(callId),
                    timestamp = Timestamp(clock.instant().toString())
                )
                bannerShowingCallIds.remove(callId)
            }
        }
    }

    override fun reportPoorConnection(isPoorConnection: Boolean, callId: Long) {
        // Poor-connection changes are sent as the NoNetwork banner events, using the same on/off
        // check as the banner method.
        if (isPoorConnection != poorConnectionCallIds.contains(callId)){
            if (isPoorConnection) {
                poorConnectionCallIds.add(callId)
                callingAnalytics.trackNoNetworkBannerShown(
                    id = CallId(callId),
                    timestamp = Timestamp(clock.instant().toString())
                )
            } else {
                poorConnectionCallIds.remove(callId)
                callingAnalytics.trackNoNetworkBannerRemoved(
                    id = CallId(callId),
                    timestamp = Timestamp(clock.instant().toString())
                )
            }
        }
    }
}
