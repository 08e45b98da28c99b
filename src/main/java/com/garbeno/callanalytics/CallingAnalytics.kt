/*
 * Turns typed call events into analytics calls. Each default method builds an Events object from
 * its typed Properties arguments and hands that event's name and property map to trackEvent, which
 * comes from Analytics. trackCall adapts a store ActiveCall into the six-argument trackCallStarted
 * overload. It does nothing when the call is null. trackCallHangup alone builds its map inline
 * from CallingAnalyticsEvents, and trackDefaultBluetoothWorkaround sends a name with no
 * properties.
 */
package com.garbeno.callanalytics

import com.garbeno.analytics.Analytics
import com.garbeno.callanalytics.models.CallSourceType
import com.garbeno.core.data.store.model.ActiveCall
import com.garbeno.switchrtcinfra.data.CallOrigin
import com.garbeno.callanalytics.models.CallingAnalyticsEvents
import com.garbeno.callanalytics.models.Events
import com.garbeno.callanalytics.models.Properties

/**
 * Call analytics: each method builds its event from [Events] and sends it through
 * [Analytics.trackEvent].
 */
interface CallingAnalytics : Analytics {

    /**
     * This overload reports the SwitchRTC leg cid through Events.TrackCallStarted. The
     * six-argument overload below sends a different Events type, TrackPlaceCall, so the two are
     * not interchangeable.
     */
    fun trackCallStarted(uuid: Properties.CallUUID, id: Properties.CallId, cid: Properties.SwitchRtcLegCid) {
        val event = Events.TrackCallStarted(uuid, id, cid)
        trackEvent(event.eventName, event.properties)
    }

    fun trackCallStarted(
        uuid: Properties.CallUUID,
        id: Properties.CallId,
        sourceType: Properties.CallSourceTypeProperty,
        callType: Properties.CallTypeProperty,
        origin: Properties.CallOriginProperty,
        requiresLegConnection: Properties.RequiresLegConnection
    ) {
        // trackCall arrives here with source type HD, so its value is "hd". Its call type is the
        // lowercase enum name, and it is empty when the call has no call type.
        // RequiresLegConnection carries the pre-answer flag.
        val event = Events.TrackPlaceCall(uuid, id, sourceType, callType, origin, requiresLegConnection)
        trackEvent(event.eventName, event.properties)
    }

    /** A VoIP call known to the server, started from [origin] (pre-answered when [isPreAnswer]). */
    fun trackCall(call: ActiveCall?, origin: CallOrigin, isPreAnswer: Boolean) = call?.let { trackCallStarted(
        Properties.CallUUID(call.uuid), Properties.CallId(call.id), Properties.CallSourceTypeProperty(CallSourceType.HD),
        Properties.CallTypeProperty(call.callType?.name?.lowercase().orEmpty()), Properties.CallOriginProperty(origin),
        Properties.RequiresLegConnection(isPreAnswer),
    ) }

    fun trackNoCallAudio(
        callId: Properties.CallId,
        audioDevice: Properties.AudioDevice,
        audioEnabled: Properties.AudioEnabled,
        switchRtcCallCid: Properties.SwitchRtcLegCid
    ) {
        // The audio device is reported through its AnalyticsCallControlType label, and the
        // SwitchRTC call cid is reported as a UUID string.
        val event = Events.NoCallAudio(callId, audioDevice, audioEnabled, switchRtcCallCid)
        trackEvent(event.eventName, event.properties)
    }

    fun trackCallingFailure(callId: Properties.CallId, failureErrorCode: Properties.FailureErrorCode) {
        // The error code is reported as the CallingErrorCode constant name, unchanged in case.
        val event = Events.CallingFailure(callId, failureErrorCode)
        trackEvent(event.eventName, event.properties)
    }

    fun trackMuteFailure(callId: Properties.CallId, muteAction: Properties.MuteAction) {
        val event = Events.MuteFailure(callId, muteAction)
        trackEvent(event.eventName, event.properties)
    }

    fun trackDefaultBluetoothWorkaround() {
        // No property map is passed, so only the event name is recorded.
        trackEvent(Events.DefaultBluetoothOutputWorkaround.eventName)
    }

    fun trackCallRating(
        callId: Properties.CallId,
        rating: Properties.CallRating,
        ratingReason: Properties.CallRatingReason? = null,
        ratingNote: Properties.CallRatingNote? = null
    ) {
        // Reason and note default to null, so callers that have only a rating can omit them.
        val event = Events.CallRating(callId, rating, ratingReason, ratingNote)
        trackEvent(event.eventName, event.properties)
    }

    fun trackTransferOptionSelected(callId: Properties.CallId, transferOption: Properties.TransferOption) {
        val event = Events.TransferOptionSelected(callId, transferOption)
        trackEvent(event.eventName, event.properties)
    }

    fun trackCallControlSelected(
        callId: Properties.CallId,
        callControlType: Properties.CallControlType,
        displayMethod: Properties.DisplayMethod
    ) {
        val event = Events.CallControlSelectedEvent(callId, callControlType, displayMethod)
        trackEvent(event.eventName, event.properties)
    }

    fun trackCallHangup(callId: Properties.CallId, hangupReason: Properties.HangupReason) {
        // The map is built here rather than by an Events class: each property's propertyName maps
        // to its value. For example, CallId(42) puts "42" under the CALL_ID key, next to the
        // hangup reason's label.
        trackEvent(
            CallingAnalyticsEvents.CALL_HANGUP_TRIGGERED.eventName,
            mapOf(callId.propertyName to callId.value, hangupReason.propertyName to hangupReason.value)
        )
    }

    fun trackRejectFromTelecom(callId: Properties.CallId, timestamp: Properties.Timestamp, args: Properties.RejectArgs) {
        val event = Events.RejectFromTelecom(callId, timestamp, args)
        trackEvent(event.eventName, event.properties)
    }

    fun trackIgnoreRejectNoBluetooth(callId: Properties.CallId) {
        val event = Events.IgnoreRejectNoBluetooth(callId)
        trackEvent(event.eventName, event.properties)
    }

    fun trackNoNetworkBannerShown(id: Properties.CallId, timestamp: Properties.Timestamp) {
        // The four banner methods share this shape: a call id plus a caller-formatted timestamp
        // string, stored under the literal key "timestamp".
        val event = Events.NoNetworkBannerShown(id, timestamp)
        trackEvent(event.eventName, event.properties)
    }

    fun trackNoNetworkBannerRemoved(id: Properties.CallId, timestamp: Properties.Timestamp) {
        val event = Events.NoNetworkBannerRemoved(id, timestamp)
        trackEvent(event.eventName, event.properties)
    }

    fun trackPoorNetworkBannerShown(id: Properties.CallId, timestamp: Properties.Timestamp) {
        val event = Events.PoorNetworkBannerShown(id, timestamp)
        trackEvent(event.eventName, event.properties)
    }

    fun trackPoorNetworkBannerRemoved(id: Properties.CallId, timestamp: Properties.Timestamp) {
        val event = Events.PoorNetworkBannerRemoved(id, timestamp)
        trackEvent(event.eventName, event.properties)
    }

    fun trackCanUseFullScreenIntent(canUseFullScreenIntent: Boolean) {
        val event = Events.CanUseFullScreenIntent(canUseFullScreenIntent)
        trackEvent(event.eventName, event.properties)
    }

    fun trackShowNonForegroundNotification(id: Long) {
        // This method takes a raw Long and wraps it in Properties.CallId itself, unlike the other
        // methods, which take typed properties.
        val event = Events.ShowNonForegroundNotification(Properties.CallId(id))
        trackEvent(event.eventName, event.properties)
    }

    fun trackCallConnectionThresholdExceeded(direction: Properties.CallDirection, thresholdInSeconds: Properties.Seconds) {
        // The direction is sent as its lowercase enum name, and the threshold is sent as a whole
        // number of seconds in string form.
        val event = Events.CallConnectionThresholdExceeded(direction, thresholdInSeconds)
        trackEvent(event.eventName, event.properties)
    }
}
