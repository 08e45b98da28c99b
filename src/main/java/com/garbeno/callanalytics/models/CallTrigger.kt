/*
 * Call start triggers, each with a private label that is used only for reverse lookup.
 */
package com.garbeno.callanalytics.models

/**
 * Tracks what triggered the start of a call.
 */
enum class CallTrigger(private val label: String) {
    SWITCH_TO_HD("switch to Hd"),
    MONITOR_CALL("monitor call"),
    TAKE_IT_HERE("take it here"),
    DEPARTMENT_DETAILS("department details"),
    DIALER("dialer"),
    GLOBAL_SEARCH("search"),
    PROFILE("profile"),
    DIRECTORY("directory"),
    GROUP_DETAILS("group details"),
    NONE("none");

    companion object {
        /**
         * Keys are case-sensitive labels, so "switch to Hd" matches but "switch to HD" does not.
         */
        val triggersByName: Map<String, CallTrigger> = values().associateBy(CallTrigger::label)

        fun fromLabel(callTrigger: String): CallTrigger {
            // Any unmatched string gives NONE, never null.
            return triggersByName[callTrigger] ?: NONE
        }
    }
}
