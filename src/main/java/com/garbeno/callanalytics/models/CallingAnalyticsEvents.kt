/*
 * Pairs each calling event constant with a fixed eventName string. The string's wording can differ
 * from the constant's, so the two cannot be swapped for each other.
 */
package com.garbeno.callanalytics.models

enum class CallingAnalyticsEvents(val eventName: String) {
    CALL_CONTROL_SELECTED("call: call control selected"),
    CALL_HANGUP_TRIGGERED("call: call hangup triggered"),
    CALL_TRANSFER_OPTION_SELECTED("call: transfer option selected"),
    CALL_LEG_DISCONNECTED("call: leg disconnected"),
    CALL_FAILURE("call: failure recorded"),
    CALL_MUTE_FAILURE("call: mute failure"),
    CALL_NOTIFICATION_CAN_USE_FULL_SCREEN("call: can use full screen intent"),
    CALL_NON_FOREGROUND_NOTIFICATION("call: non-foreground notification"),
    CALL_POOR_NETWORK_BANNER_SHOWN("call: poor network banner shown"),
    CALL_POOR_NETWORK_BANNER_REMOVED("call: poor network banner removed"),
    /**
     * The no-network events say "no internet" in their text, not "no network".
     */
    CALL_NO_NETWORK_BANNER_SHOWN("call: no internet banner shown"),
    CALL_NO_NETWORK_BANNER_REMOVED("call: no internet banner removed"),
    CALL_RATING("call: rating"),
    CALL_TELECOM_CONNECTION_THRESHOLD_EXCEEDED("call: telecom conn threshold exceeded"),
    CALL_TELECOM_OUTGOING_CONNECTION_ERROR("call: call outgoing connection error"),
    CALL_TELECOM_REJECT("call: reject from telecom"),
    CALL_TELECOM_IGNORE_REJECT_NO_BT(
        "call: ignore reject from telecom (no bluetooth devices)"
    ),
    /**
     * Unlike its neighbours, this event name has no "call: " prefix.
     */
    NO_AUDIO("no audio"),
    CALL_START("call: start call"),
    /**
     * The text reads "leg connected" even though the constant is named CALL_CONNECTED.
     */
    CALL_CONNECTED("call: leg connected"),
    DEFAULT_BLUETOOTH_WORKAROUND("call: default bluetooth workaround")
}
