/*
 * Maps each calling property constant to the propertyName key string. Several keys read quite
 * differently from their constant names, so the string is what must be matched.
 */
package com.garbeno.callanalytics.models

enum class CallingAnalyticsProperties(val propertyName: String) {
    ACTION("action"),
    AUDIO_DEVICE("audio device"),
    /**
     * The key is just "enabled", without the word "audio".
     */
    AUDIO_ENABLED("enabled"),
    CALLS_CONNECTED("calls connected to leg"),
    CALL_CONTROL_TYPE("call control type"),
    CALL_DIRECTION("call direction"),
    CALL_SOURCE_TYPE("call source type"),
    CALL_TYPE("call type"),
    /**
     * The ID and UUID keys both use "activecall" as a single word.
     */
    CALL_ID("activecall id"),
    CALL_UUID("activecall uuid"),
    CALL_HANGUP_REASON("call hangup reason"),
    /**
     * The key is "rating", which differs from the "call: rating" event name.
     */
    CALL_RATING("rating"),
    CALL_ORIGIN("call origin"),
    REQUIRES_SWITCH_RTC_LEG("call using switchRtc"),
    CALL_RATING_NOTES("rating notes"),
    CALL_RATING_REASON("rating reason"),
    CALL_ERROR_CODE("active call error code"),
    DISPLAY_METHOD("display method"),
    NOTIFICATION_CAN_USE_FULL_SCREEN("notification can use full screen"),
    MUTE_ACTION("mute action"),
    REJECT_ARGS("reject args"),
    SECONDS("seconds"),
    /**
     * The SWITCHRTC_ keys are worded as "leg ..." and do not mention switchRtc.
     */
    SWITCHRTC_CODE("leg disconnection code"),
    SWITCHRTC_LEG_CID("leg cid"),
    SWITCHRTC_DISCONNECTED_DUE_TO_FAILURE("leg disconnected due to failure"),
    SWITCHRTC_DISCONNECTED_REASON("leg disconnection reason"),
    SWITCHRTC_DISCONNECTED_TYPE("leg disconnection type"),
    DURATION("duration"),
    TRANSFER_USER_OPTION("transfer user option"),
    TRIGGER("trigger")
}
