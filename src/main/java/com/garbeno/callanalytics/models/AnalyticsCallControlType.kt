/*
 * Lists call control kinds as plain constants with no label, unlike most neighbouring enums; audio
 * routes, recording toggles and fallbacks share one list.
 */
package com.garbeno.callanalytics.models

enum class AnalyticsCallControlType {
    MUTE,
    UNMUTE,
    HANGUP,
    MORE,
    KEYPAD,
    TRANSFER,
    ADD_CALLER,
    MERGE_CALL,
    SWITCH_TO_HD,
    SWITCH_TO_CARRIER,
    HOLD,
    UNHOLD,
    BLUETOOTH,
    EARPIECE,
    SPEAKER,
    WIRED_EARPHONES,
    UNKNOWN_AUDIO,
    ACCEPT,
    REJECT,
    BARGE_IN,
    LISTEN_IN,
    TAKE_OVER,
    /**
     * This fallback sits mid-list, so ordinals do not put unknowns last.
     */
    UNKNOWN_CALL_CONTROL,
    PARK,
    DTMF,
    TOGGLE_AI,
    TOGGLE_GROUP_AUTO_RECORDING,
    TOGGLE_MANUAL_RECORDING
}
