/*
 * Models calling analytics events as small value holders, each pairing a fixed event name taken
 * from CallingAnalyticsEvents with the typed property objects captured at construction. A caller
 * reads eventName and properties; properties turns each held property into a propertyName-to-value
 * string entry and builds a fresh map on every read. Most event classes write equals, hashCode and
 * toString by hand, comparing, hashing and printing only the constructor properties. The event
 * name is left out of all three because it is the same for every instance of a class. Instances
 * hold no mutable state, so no call order is needed.
 */
package com.garbeno.callanalytics.models

import com.garbeno.callanalytics.models.Properties.AudioDevice
import com.garbeno.callanalytics.models.Properties.AudioEnabled
import com.garbeno.callanalytics.models.Properties.CallControlType
import com.garbeno.callanalytics.models.Properties.CallDirection
import com.garbeno.callanalytics.models.Properties.CallId
import com.garbeno.callanalytics.models.Properties.CallOriginProperty
import com.garbeno.callanalytics.models.Properties.CallRatingNote
import com.garbeno.callanalytics.models.Properties.CallRatingReason
import com.garbeno.callanalytics.models.Properties.CallSourceTypeProperty
import com.garbeno.callanalytics.models.Properties.CallTypeProperty
import com.garbeno.callanalytics.models.Properties.CallUUID
import com.garbeno.callanalytics.models.Properties.DisplayMethod
import com.garbeno.callanalytics.models.Properties.FailureErrorCode
import com.garbeno.callanalytics.models.Properties.MuteAction
import com.garbeno.callanalytics.models.Properties.NotificationCapabilities
import com.garbeno.callanalytics.models.Properties.RejectArgs
import com.garbeno.callanalytics.models.Properties.RequiresLegConnection
import com.garbeno.callanalytics.models.Properties.Seconds
import com.garbeno.callanalytics.models.Properties.SwitchRtcLegCid
import com.garbeno.callanalytics.models.Properties.Timestamp
import com.garbeno.callanalytics.models.Properties.TransferOption

/**
 * Acts only as an enclosing scope with no members of its own, so each event is named from outside
 * as Events.X.
 */
class Events {
    /**
     * Emits the CALL_CONNECTED event name and records the call's UUID, id and leg cid together.
     */
    class TrackCallStarted(
        private val callUUID: CallUUID,
        private val callId: CallId,
        private val legCid: SwitchRtcLegCid
    ) {
        /**
         * Read once per instance from the shared CallingAnalyticsEvents constant, so every
         * TrackCallStarted carries the same name, which is why equals and hashCode ignore it.
         */
        val eventName = CallingAnalyticsEvents.CALL_CONNECTED.eventName
        /**
         * Rebuilt on each read rather than cached, so callers get a new map every time. mapOf
         * keeps the pairs in the order written. If two properties ever reported the same
         * propertyName, the later pair would replace the earlier one and the map would hold fewer
         * entries.
         */
        val properties: Map<String, String>
            get() = mapOf(
                callUUID.propertyName to callUUID.value,
                callId.propertyName to callId.value,
                legCid.propertyName to legCid.value
            )

        /**
         * Checks identity first, then type, then each property in turn, delegating to that
         * property type's own equals; any mismatch returns false at once.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is TrackCallStarted) return false

            if (callUUID != other.callUUID) return false
            if (callId != other.callId) return false
            if (legCid != other.legCid) return false

            return true
        }

        /**
         * Folds the three property hashes with multiplier 31, and Int overflow simply wraps. For
         * example, hashes 1, 2 and 3 give 1, then 31*1+2 = 33, then 31*33+3 = 1026. The same
         * fields as equals must feed this, or equal events could hash differently.
         */
        override fun hashCode(): Int {
            var result = callUUID.hashCode()
            result = 31 * result + callId.hashCode()
            result = 31 * result + legCid.hashCode()
            return result
        }

        /**
         * Prints each property through its own toString and leaves out the event name.
         */
        override fun toString(): String {
            return "TrackCallStarted(callUUID=$callUUID, callId=$callId, legCid=$legCid)"
        }
    }

    /**
     * Emits NO_AUDIO with the output device, the audio-enabled flag and the leg cid, alongside the
     * call id.
     */
    class NoCallAudio(
        private val callId: CallId,
        private val audioDevice: AudioDevice,
        private val audioEnabled: AudioEnabled,
        private val legCid: SwitchRtcLegCid
    ) {
        val eventName = CallingAnalyticsEvents.NO_AUDIO.eventName
        /**
         * Produces four entries whose keys come from each property's propertyName, in constructor
         * order.
         */
        val properties: Map<String, String>
            get() = mapOf(
                callId.propertyName to callId.value,
                audioDevice.propertyName to audioDevice.value,
                audioEnabled.propertyName to audioEnabled.value,
                legCid.propertyName to legCid.value
            )

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is NoCallAudio) return false

            if (callId != other.callId) return false
            if (audioDevice != other.audioDevice) return false
            if (audioEnabled != other.audioEnabled) return false
            if (legCid != other.legCid) return false

            return true
        }

        /**
         * Hashes in the same field order that equals compares, with 31 as the step factor.
         */
        override fun hashCode(): Int {
            var result = callId.hashCode()
            result = 31 * result + audioDevice.hashCode()
            result = 31 * result + audioEnabled.hashCode()
            result = 31 * result + legCid.hashCode()
            return result
        }

        override fun toString(): String {
            return "NoCallAudio(callId=$callId, audioDevice=$audioDevice, audioEnabled=$audioEnabled, legCid=$legCid)"
        }
    }

    /**
     * Emits CALL_START and captures six properties describing how the call was placed, including
     * whether it needs a leg connection.
     */
    class TrackPlaceCall(
        private val callUUID: CallUUID,
        private val callId: CallId,
        private val callSourceType: CallSourceTypeProperty,
        private val callTypeProperty: CallTypeProperty,
        private val callOrigin: CallOriginProperty,
        private val requiresLegConnection: RequiresLegConnection
    ) {
        /**
         * This is the CALL_START name, distinct from the CALL_CONNECTED name used by
         * TrackCallStarted.
         */
        val eventName = CallingAnalyticsEvents.CALL_START.eventName
        /**
         * Yields six entries, one per constructor property, unless two of them share a
         * propertyName, in which case the later one wins.
         */
        val properties: Map<String, String>
            get() = mapOf(
                callUUID.propertyName to callUUID.value,
                callId.propertyName to callId.value,
                callSourceType.propertyName to callSourceType.value,
                callTypeProperty.propertyName to callTypeProperty.value,
                callOrigin.propertyName to callOrigin.value,
                requiresLegConnection.propertyName to requiresLegConnection.value
            )

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is TrackPlaceCall) return false

            if (callUUID != other.callUUID) return false
            if (callId != other.callId) return false
            if (callSourceType != other.callSourceType) return false
            if (callTypeProperty != other.callTypeProperty) return false
            if (callOrigin != other.callOrigin) return false
            if (requiresLegConnection != other.requiresLegConnection) return false

            return true
        }

        /**
         * Chains six hashes. Adding or removing a property means updating equals, hashCode,
         * toString and properties together so that they stay consistent.
         */
        override fun hashCode(): Int {
            var result = callUUID.hashCode()
            result = 31 * result + callId.hashCode()
            result = 31 * result + callSourceType.hashCode()
            result = 31 * result + callTypeProperty.hashCode()
            result = 31 * result + callOrigin.hashCode()
            result = 31 * result + requiresLegConnection.hashCode()
            return result
        }

        override fun toString(): String {
            return "TrackPlaceCall(callUUID=$callUUID, callId=$callId, callSourceType=$callSourceType, callTypeProperty=$callTypeProperty, callOrigin=$callOrigin, requiresLegConnection=$requiresLegConnection)"
        }
    }

    /**
     * Emits CALL_FAILURE with the call id and the failure error code.
     */
    class CallingFailure(
        private val callId: CallId,
        private val callingErrorCode: FailureErrorCode
    ) {
        /**
         * The same constant for every CallingFailure, so it is excluded from equality.
         */
        val eventName = CallingAnalyticsEvents.CALL_FAILURE.eventName
        val properties: Map<String, String>
            get() = mapOf(
                callId.propertyName to callId.value,
                callingErrorCode.propertyName to callingErrorCode.value
            )

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CallingFailure) return false

            if (callId != other.callId) return false
            if (callingErrorCode != other.callingErrorCode) return false

            return true
        }

        override fun hashCode(): Int {
            var result = callId.hashCode()
            result = 31 * result + callingErrorCode.hashCode()
            return result
        }

        override fun toString(): String {
            return "CallingFailure(callId=$callId, callingErrorCode=$callingErrorCode)"
        }
    }

    /**
     * Emits CALL_MUTE_FAILURE. The field named state holds the MuteAction being attempted when the
     * failure is reported.
     */
    class MuteFailure(
        private val callId: CallId,
        private val state: MuteAction
    ) {
        val eventName = CallingAnalyticsEvents.CALL_MUTE_FAILURE.eventName
        /**
         * The MuteAction contributes its own propertyName, so the key is not literally "state".
         */
        val properties: Map<String, String>
            get() = mapOf(
                callId.propertyName to callId.value,
                state.propertyName to state.value
            )

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is MuteFailure) return false

            if (callId != other.callId) return false
            if (state != other.state) return false

            return true
        }

        override fun hashCode(): Int {
            var result = callId.hashCode()
            result = 31 * result + state.hashCode()
            return result
        }

        override fun toString(): String {
            return "MuteFailure(callId=$callId, state=$state)"
        }
    }

    /**
     * Has no properties and no per-instance data, so a single shared object serves every use;
     * callers read only its event name.
     */
    object DefaultBluetoothOutputWorkaround {
        val eventName = CallingAnalyticsEvents.DEFAULT_BLUETOOTH_WORKAROUND.eventName
    }

    /**
     * Emits CALL_RATING. The reason and note are optional and default to null, so callers may pass
     * only the call id and the rating.
     */
    class CallRating(
        private val callId: CallId,
        private val rating: Properties.CallRating,
        private val ratingReason: CallRatingReason? = null,
        private val ratingNote: CallRatingNote? = null
    ) {
        val eventName = CallingAnalyticsEvents.CALL_RATING.eventName
        val properties: Map<String, String>
            get() = buildMap {
                put(callId.propertyName, callId.value)
                put(rating.propertyName, rating.value)
                // A null reason or note adds no key at all, rather than an empty value. For
                // example, a rating with a note but no reason yields three entries: id, rating and
                // note.
                ratingReason?.let { put(it.propertyName, it.value) }
                ratingNote?.let { put(it.propertyName, it.value) }
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CallRating) return false

            if (callId != other.callId) return false
            if (rating != other.rating) return false
            // Two null reasons compare equal here, and a null never equals a non-null reason.
            if (ratingReason != other.ratingReason) return false
            if (ratingNote != other.ratingNote) return false

            return true
        }

        override fun hashCode(): Int {
            var result = callId.hashCode()
            result = 31 * result + rating.hashCode()
            // A null optional contributes 0, matching how equals treats two nulls as equal.
            result = 31 * result + (ratingReason?.hashCode() ?: 0)
            result = 31 * result + (ratingNote?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "CallRating(callId=$callId, rating=$rating, ratingReason=$ratingReason, ratingNote=$ratingNote)"
        }
    }

    /**
     * Emits CALL_TRANSFER_OPTION_SELECTED with the chosen transfer option for the call.
     */
    class TransferOptionSelected(
        private val callId: CallId,
        private val transferOption: TransferOption
    ) {
        val eventName = CallingAnalyticsEvents.CALL_TRANSFER_OPTION_SELECTED.eventName
        val properties: Map<String, String>
            get() = mapOf(
                callId.propertyName to callId.value,
                transferOption.propertyName to transferOption.value
            )

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is TransferOptionSelected) return false

            if (callId != other.callId) return false
            if (transferOption != other.transferOption) return false

            return true
        }

        override fun hashCode(): Int {
            var result = callId.hashCode()
            result = 31 * result + transferOption.hashCode()
            return result
        }

        override fun toString(): String {
            return "TransferOptionSelected(callId=$callId, transferOption=$transferOption)"
        }
    }

    /**
     * Emits CALL_CONTROL_SELECTED, recording which control was used and on which display method;
     * the field named callScreen holds that DisplayMethod.
     */
    class CallControlSelectedEvent(
        private val callId: CallId,
        private val callControlType: CallControlType,
        private val callScreen: DisplayMethod
    ) {
        val eventName = CallingAnalyticsEvents.CALL_CONTROL_SELECTED.eventName
        /**
         * Three entries, with the DisplayMethod entry keyed by its own propertyName.
         */
        val properties: Map<String, String>
            get() = mapOf(
                callId.propertyName to callId.value,
                callControlType.propertyName to callControlType.value,
                callScreen.propertyName to callScreen.value
            )

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CallControlSelectedEvent) return false

            if (callId != other.callId) return false
            if (callControlType != other.callControlType) return false
            if (callScreen != other.callScreen) return false

            return true
        }

        override fun hashCode(): Int {
            var result = callId.hashCode()
            result = 31 * result + callControlType.hashCode()
            result = 31 * result + callScreen.hashCode()
            return result
        }

        override fun toString(): String {
            return "CallControlSelectedEvent(callId=$callId, callControlType=$callControlType, callScreen=$callScreen)"
        }
    }

    /**
     * Emits CALL_TELECOM_REJECT with a timestamp and the reject arguments, both as property
     * objects.
     */
    class RejectFromTelecom(
        private val callId: CallId,
        private val timestamp: Timestamp,
        private val args: RejectArgs
    ) {
        val eventName = CallingAnalyticsEvents.CALL_TELECOM_REJECT.eventName
        /**
         * The timestamp and args are converted to strings by their property types, and this class
         * does no formatting of its own.
         */
        val properties: Map<String, String>
            get() = mapOf(
                callId.propertyName to callId.value,
                timestamp.propertyName to timestamp.value,
                args.propertyName to args.value
            )

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is RejectFromTelecom) return false

            if (callId != other.callId) return false
            // Two rejects of the same call with different timestamps are distinct events.
            if (timestamp != other.timestamp) return false
            if (args != other.args) return false

            return true
        }

        override fun hashCode(): Int {
            var result = callId.hashCode()
            result = 31 * result + timestamp.hashCode()
            result = 31 * result + args.hashCode()
            return result
        }

        override fun toString(): String {
            return "RejectFromTelecom(callId=$callId, timestamp=$timestamp, args=$args)"
        }
    }

    /**
     * Emits CALL_NO_NETWORK_BANNER_SHOWN with the call id and the moment recorded.
     */
    class NoNetworkBannerShown(
        private val callId: CallId,
        private val timeStamp: Timestamp
    ) {
        val eventName = CallingAnalyticsEvents.CALL_NO_NETWORK_BANNER_SHOWN.eventName
        val properties: Map<String, String>
            get() = mapOf(
                callId.propertyName to callId.value,
                timeStamp.propertyName to timeStamp.value
            )

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is NoNetworkBannerShown) return false

            if (callId != other.callId) return false
            // Compares the timestamp as well, so repeated banner displays for one call stay
            // distinct.
            if (timeStamp != other.timeStamp) return false

            return true
        }

        override fun hashCode(): Int {
            var result = callId.hashCode()
            result = 31 * result + timeStamp.hashCode()
            return result
        }

        override fun toString(): String {
            return "NoNetworkBannerShown(callId=$callId, timeStamp=$timeStamp)"
        }
    }

    /**
     * Emits CALL_NO_NETWORK_BANNER_REMOVED. It has the same shape as the shown event, but the two
     * are different types, so they never compare equal.
     */
    class NoNetworkBannerRemoved(
        private val callId: CallId,
        private val timeStamp: Timestamp
    ) {
        val eventName = CallingAnalyticsEvents.CALL_NO_NETWORK_BANNER_REMOVED.eventName
        val properties: Map<String, String>
            get() = mapOf(
                callId.propertyName to callId.value,
                timeStamp.propertyName to timeStamp.value
            )

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // The type check keeps a Shown event with identical fields from equalling this one.
            if (other !is NoNetworkBannerRemoved) return false

            if (callId != other.callId) return false
            if (timeStamp != other.timeStamp) return false

            return true
        }

        override fun hashCode(): Int {
            var result = callId.hashCode()
            result = 31 * result + timeStamp.hashCode()
            return result
        }

        override fun toString(): String {
            return "NoNetworkBannerRemoved(callId=$callId, timeStamp=$timeStamp)"
        }
    }

    /**
     * Emits CALL_POOR_NETWORK_BANNER_SHOWN with the call id and timestamp.
     */
    class PoorNetworkBannerShown(
        private val callId: CallId,
        private val timestamp: Timestamp
    ) {
        val eventName = CallingAnalyticsEvents.CALL_POOR_NETWORK_BANNER_SHOWN.eventName
        val properties: Map<String, String>
            get() = mapOf(
                callId.propertyName to callId.value,
                timestamp.propertyName to timestamp.value
            )

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PoorNetworkBannerShown) return false

            if (callId != other.callId) return false
            if (timestamp != other.timestamp) return false

            return true
        }

        override fun hashCode(): Int {
            var result = callId.hashCode()
            result = 31 * result + timestamp.hashCode()
            return result
        }

        override fun toString(): String {
            return "PoorNetworkBannerShown(callId=$callId, timestamp=$timestamp)"
        }
    }

    /**
     * Emits CALL_POOR_NETWORK_BANNER_REMOVED, pairing with the poor-network shown event through
     * the shared call id.
     */
    class PoorNetworkBannerRemoved(
        private val callId: CallId,
        private val timestamp: Timestamp
    ) {
        val eventName = CallingAnalyticsEvents.CALL_POOR_NETWORK_BANNER_REMOVED.eventName
        val properties: Map<String, String>
            get() = mapOf(
                callId.propertyName to callId.value,
                timestamp.propertyName to timestamp.value
            )

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PoorNetworkBannerRemoved) return false

            if (callId != other.callId) return false
            if (timestamp != other.timestamp) return false

            return true
        }

        override fun hashCode(): Int {
            var result = callId.hashCode()
            result = 31 * result + timestamp.hashCode()
            return result
        }

        override fun toString(): String {
            return "PoorNetworkBannerRemoved(callId=$callId, timestamp=$timestamp)"
        }
    }

    /**
     * Emits CALL_TELECOM_IGNORE_REJECT_NO_BT with only the call id. It does not override equals,
     * hashCode or toString, so it inherits identity equality from Any, and two instances for the
     * same call are not equal.
     */
    class IgnoreRejectNoBluetooth(private val callId: CallId) {
        val eventName = CallingAnalyticsEvents.CALL_TELECOM_IGNORE_REJECT_NO_BT.eventName
        val properties: Map<String, String>
            get() = mapOf(callId.propertyName to callId.value)
    }

    /**
     * Stores a raw Boolean instead of a property object and wraps it only when properties is read.
     */
    class CanUseFullScreenIntent(private val canUseFullScreenIntent: Boolean) {
        val eventName =
            CallingAnalyticsEvents.CALL_NOTIFICATION_CAN_USE_FULL_SCREEN.eventName
        val properties: Map<String, String>
            get() {
                // Builds a new NotificationCapabilities on every read, so the key and value text
                // come from that type, not from this class.
                val notificationCapabilities = NotificationCapabilities(canUseFullScreenIntent)
                return mapOf(
                    notificationCapabilities.propertyName to notificationCapabilities.value
                )
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CanUseFullScreenIntent) return false

            // Compares the plain Boolean, so the two possible values give exactly two equality
            // classes.
            if (canUseFullScreenIntent != other.canUseFullScreenIntent) return false

            return true
        }

        override fun hashCode(): Int {
            // Uses the Boolean's own hash, which on the JVM is 1231 for true and 1237 for false.
            return canUseFullScreenIntent.hashCode()
        }

        override fun toString(): String {
            return "CanUseFullScreenIntent(canUseFullScreenIntent=$canUseFullScreenIntent)"
        }
    }

    /**
     * Emits CALL_NON_FOREGROUND_NOTIFICATION with a single call id entry.
     */
    class ShowNonForegroundNotification(private val callId: CallId) {
        val eventName =
            CallingAnalyticsEvents.CALL_NON_FOREGROUND_NOTIFICATION.eventName
        val properties: Map<String, String>
            get() = mapOf(callId.propertyName to callId.value)

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ShowNonForegroundNotification) return false

            if (callId != other.callId) return false

            return true
        }

        /**
         * With one field, the hash is simply that field's hash and no 31 folding is needed.
         */
        override fun hashCode(): Int {
            return callId.hashCode()
        }

        override fun toString(): String {
            return "ShowNonForegroundNotification(callId=$callId)"
        }
    }

    /**
     * Emits CALL_TELECOM_CONNECTION_THRESHOLD_EXCEEDED. It carries no call id, only the call
     * direction and the threshold in seconds.
     */
    class CallConnectionThresholdExceeded(
        private val direction: CallDirection,
        private val thresholdInSeconds: Seconds
    ) {
        val eventName =
            CallingAnalyticsEvents.CALL_TELECOM_CONNECTION_THRESHOLD_EXCEEDED.eventName
        /**
         * Two entries. The Seconds value arrives already converted to a string by its property
         * type.
         */
        val properties: Map<String, String>
            get() = mapOf(
                direction.propertyName to direction.value,
                thresholdInSeconds.propertyName to thresholdInSeconds.value
            )

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CallConnectionThresholdExceeded) return false

            // Two events with the same direction and threshold are equal, even if they came from
            // different calls, because no call id is held.
            if (direction != other.direction) return false
            if (thresholdInSeconds != other.thresholdInSeconds) return false

            return true
        }

        override fun hashCode(): Int {
            // Combines the direction hash and the threshold hash. For example, hashes 5 and 7 give
            // 31*5+7 = 162.
            var result = direction.hashCode()
            result = 31 * result + thresholdInSeconds.hashCode()
            return result
        }

        override fun toString(): String {
            return "CallConnectionThresholdExceeded(direction=$direction, thresholdInSeconds=$thresholdInSeconds)"
        }
    }
}
