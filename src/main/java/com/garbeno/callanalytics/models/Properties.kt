/*
 * Typed wrappers for analytics property values. Each subclass passes its key to the base
 * constructor and computes value in a getter on every read, turning enums, booleans, numbers and
 * UUIDs into strings. Callers such as CallingAnalytics.trackCallHangup pair propertyName with
 * value to build event maps. Being data classes, two properties are equal when their wrapped
 * values are equal.
 */
package com.garbeno.callanalytics.models

import com.garbeno.core.domain.model.CallingErrorCode
import com.garbeno.switchrtcinfra.data.CallOrigin
import java.util.UUID

/**
 * Typed event properties: each one reports its [CallingAnalyticsProperties] key as propertyName
 * and its value as a string.
 */
sealed class Properties(val propertyName: String) {
    /**
     * The value is recomputed on each access and never stored. For example, CallId(42).value gives
     * "42", and AudioEnabled(false).value gives "false".
     */
    abstract val value: String

    data class CallId(val callId: Long) : Properties(CallingAnalyticsProperties.CALL_ID.propertyName) {
        override val value: String get() = callId.toString()
    }

    data class CallUUID(val uuid: String) : Properties(CallingAnalyticsProperties.CALL_UUID.propertyName) {
        override val value: String get() = uuid
    }

    data class SwitchRtcLegCid(val cid: UUID) : Properties(CallingAnalyticsProperties.SWITCHRTC_LEG_CID.propertyName) {
        override val value: String get() = cid.toString()
    }

    data class CallControlType(val type: AnalyticsCallControlType) :
        Properties(CallingAnalyticsProperties.CALL_CONTROL_TYPE.propertyName) {
        override val value: String get() = type.label
    }

    data class DisplayMethod(val method: ActiveCallDisplayMethod) :
        Properties(CallingAnalyticsProperties.DISPLAY_METHOD.propertyName) {
        override val value: String get() = method.label
    }

    data class AudioDevice(val device: AnalyticsCallControlType) :
        Properties(CallingAnalyticsProperties.AUDIO_DEVICE.propertyName) {
        /**
         * AudioDevice reuses AnalyticsCallControlType, so its value comes from the label extension
         * at the end of this file, as CallControlType's does.
         */
        override val value: String get() = device.label
    }

    data class AudioEnabled(val enabled: Boolean) : Properties(CallingAnalyticsProperties.AUDIO_ENABLED.propertyName) {
        override val value: String get() = enabled.toString()
    }

    data class FailureErrorCode(val errorCode: CallingErrorCode) :
        Properties(CallingAnalyticsProperties.CALL_ERROR_CODE.propertyName) {
        override val value: String get() = errorCode.name
    }

    data class MuteAction(val mute: Boolean, val source: Source) :
        Properties(CallingAnalyticsProperties.MUTE_ACTION.propertyName) {
        /**
         * The value combines the action and its source. For example, MuteAction(true, API) gives
         * "mute api", and MuteAction(false, SYSTEM) gives "unmute system".
         */
        override val value: String get() = "${if (mute) "mute" else "unmute"} ${source.label}"

        enum class Source(val label: String) { SYSTEM("system"), API("api") }
    }

    data class TransferOption(val option: TransferUserOption) :
        Properties(CallingAnalyticsProperties.TRANSFER_USER_OPTION.propertyName) {
        override val value: String get() = option.analyticsString
    }

    data class CallRating(val rating: Int) : Properties(CallingAnalyticsProperties.CALL_RATING.propertyName) {
        override val value: String get() = rating.toString()
    }

    data class CallRatingReason(val reason: String) : Properties(CallingAnalyticsProperties.CALL_RATING_REASON.propertyName) {
        override val value: String get() = reason
    }

    data class CallRatingNote(val note: String) : Properties(CallingAnalyticsProperties.CALL_RATING_NOTES.propertyName) {
        override val value: String get() = note
    }

    /**
     * This is the only key given as a literal rather than taken from CallingAnalyticsProperties.
     */
    data class Timestamp(val timestamp: String) : Properties("timestamp") {
        override val value: String get() = timestamp
    }

    data class RejectArgs(val args: String) : Properties(CallingAnalyticsProperties.REJECT_ARGS.propertyName) {
        override val value: String get() = args
    }

    data class CallDirection(val direction: AnalyticsCallDirection) :
        Properties(CallingAnalyticsProperties.CALL_DIRECTION.propertyName) {
        /**
         * Enum-backed properties here report the lowercase constant name.
         */
        override val value: String get() = direction.name.lowercase()
    }

    data class Seconds(val seconds: Long) : Properties(CallingAnalyticsProperties.SECONDS.propertyName) {
        override val value: String get() = seconds.toString()
    }

    data class CallSourceTypeProperty(val sourceType: CallSourceType) :
        Properties(CallingAnalyticsProperties.CALL_SOURCE_TYPE.propertyName) {
        /**
         * For example, CallSourceType.HD gives "hd", which is the value trackCall sends.
         */
        override val value: String get() = sourceType.name.lowercase()
    }

    data class CallTypeProperty(val callType: String) : Properties(CallingAnalyticsProperties.CALL_TYPE.propertyName) {
        /**
         * The value is passed through as given; trackCall supplies an empty string when the call
         * type is null.
         */
        override val value: String get() = callType
    }

    data class CallOriginProperty(val origin: CallOrigin) : Properties(CallingAnalyticsProperties.CALL_ORIGIN.propertyName) {
        override val value: String get() = origin.name.lowercase()
    }

    data class RequiresLegConnection(val required: Boolean) :
        Properties(CallingAnalyticsProperties.REQUIRES_SWITCH_RTC_LEG.propertyName) {
        override val value: String get() = required.toString()
    }

    data class NotificationCapabilities(val canUseFullScreenIntent: Boolean) :
        Properties(CallingAnalyticsProperties.NOTIFICATION_CAN_USE_FULL_SCREEN.propertyName) {
        override val value: String get() = canUseFullScreenIntent.toString()
    }

    data class HangupReason(val reason: CallHangupReason) :
        Properties(CallingAnalyticsProperties.CALL_HANGUP_REASON.propertyName) {
        /**
         * The value is the reason's label, which trackCallHangup puts into its map.
         */
        override val value: String get() = reason.label
    }
}

/** Reported label of a call control, e.g. ADD_CALLER gives "add caller". */
internal val AnalyticsCallControlType.label: String
    get() = name.lowercase().replace('_', ' ')
