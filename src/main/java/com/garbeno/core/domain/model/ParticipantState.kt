/*
 * Lists the participant states, each paired with a lowercase string that toString emits and
 * fromString parses back through a lookup map built from all entries.
 */
package com.garbeno.core.domain.model

enum class ParticipantState (private val state: String) {
    NONE("none"),
    CONNECTED("connected"),
    MONITOR("monitor"),
    BARGE("barge"),
    TAKEOVER("takeover"),
    HANGUP("hangup");

    override fun toString(): String {
        return state
    }

    companion object {
        private val map = entries.associateBy { it.state }

        fun fromString(state: String): ParticipantState {
            // Matching is exact and case-sensitive, and any unrecognized string gives NONE instead
            // of throwing.
            return map[state] ?: NONE
        }

        /**
         * Steps an escalation ladder: CONNECTED, NONE or HANGUP lead to MONITOR, then BARGE, then
         * TAKEOVER; TAKEOVER maps to itself, so repeated calls stop there.
         */
        fun getNextState(fromState: ParticipantState): ParticipantState {
            return when (fromState) {
                CONNECTED, NONE, HANGUP -> MONITOR
                MONITOR -> BARGE
                BARGE -> TAKEOVER
                else -> fromState
            }
        }
    }
}
