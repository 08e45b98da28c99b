/*
 * Maps remote call states to lowercase strings and sorts them with predicates for active, ringing
 * and terminal calls.
 */
package com.garbeno.core.domain.model

enum class RemoteCallState(private val remoteCallState: String) {
    CALLING("calling"),
    CONNECTED("connected"),
    EAVESDROP("eavesdrop"),
    FAILED("failed"),
    /**
     * Its string is "hangup" rather than the constant's name, so fromString("hangup") returns this
     * value.
     */
    REMOTE_CALL_HANGUP("hangup"),
    HOLD("hold"),
    MERGED("merged"),
    NONE("none"),
    PREANSWER("preanswer"),
    RINGING("ringing"),
    VOICEMAIL("voicemail");

    /**
     * NONE, EAVESDROP and VOICEMAIL match none of the active, ringing or terminal predicates.
     */
    fun isActive() = this == CALLING || this == CONNECTED || this == HOLD || this == MERGED

    fun isRinging() = this == RINGING || this == PREANSWER

    fun isTerminal() = this == FAILED || this == REMOTE_CALL_HANGUP

    override fun toString(): String {
        return remoteCallState
    }

    companion object {
        private val map = entries.associateBy { it.remoteCallState }

        fun fromString(state: String): RemoteCallState {
            // Lookup is exact; an unknown or differently cased string gives NONE.
            return map[state] ?: NONE
        }
    }
}
