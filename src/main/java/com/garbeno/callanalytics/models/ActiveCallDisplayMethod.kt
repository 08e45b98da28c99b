/*
 * Names the places an active call can be displayed, each paired with a lowercase label string;
 * NONE stands for no display place.
 */
package com.garbeno.callanalytics.models

enum class ActiveCallDisplayMethod(val label: String) {
    INCOMING_CALL_SCREEN(label = "incoming screen"),
    ONGOING_CALL_NOTIFICATION(label = "ongoing notification"),
    INCOMING_CALL_NOTIFICATION(label = "incoming notification"),
    ACTIVE_CALL_SCREEN(label = "active call screen"),
    MORE_SHEET(label = "more sheet"),
    KEY_PAD(label = "key pad"),
    CALL_CENTER_CONTROL_SCREEN(label = "call center control screen"),
    NONE(label = "none")
}
