/*
 * Hangup reasons whose label matches each constant's own name character for character.
 */
package com.garbeno.callanalytics.models

enum class CallHangupReason(val label: String) {
    LOCAL_HANGUP(label = "LOCAL_HANGUP"),
    REMOTE_HANGUP(label = "REMOTE_HANGUP"),
    ABANDONED(label = "ABANDONED"),
    VOICEMAIL(label = "VOICEMAIL"),
    FAILED(label = "FAILED"),
    UNKNOWN(label = "UNKNOWN")
}
