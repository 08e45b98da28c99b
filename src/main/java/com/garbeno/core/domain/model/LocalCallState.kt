/*
 * Names each local phase of a call with a string key, parses keys back with a NONE fallback, and
 * groups the phases through predicates. allowedToChangeState gates moves out of a few listed
 * states. toString returns the key, and all keys are distinct, so fromString(x.toString()) gives
 * back x.
 */
package com.garbeno.core.domain.model

enum class LocalCallState(private val localState: String) {
    ACCEPT("accept"),
    HANDOVER_FAILED("handover_failed"),
    LOCAL_HANGUP("local_hangup"),
    INITIATE_TAKE_IT_HERE("initiate_take_it_here"),
    TAKE_IT_HERE("take_it_here"),
    RINGING_DONT_SHOW("ringing_dont_show"),
    OUTGOING("outgoing"),
    REMOTE_RINGING("dialing"),
    CONNECTED("connected"),
    HOLD("hold"),
    MERGED("merged"),
    INCOMING("incoming"),
    VOICEMAIL("voicemail"),
    NONE("none"),
    FINALIZE("FINALIZE"),
    FORCE_HANGUP("force Hangup"),
    FAILURE("failure"),
    REMOTE_HANGUP("remote_hangup"),
    HANGUP_COMPLETE("hangup_complete"),
    INCOMING_PERMISSION_PENDING("incoming_permission_pending"),
    PREANSWER("preanswer"),
    ACCEPTING_TIMEOUT("accepting_timeout"),
    ATTEMPTING_HANDOVER_MEDIALOST("attempting_handover_medialost"),
    SWITCH_TO_CARRIER("switch_to_carrier"),
    CONNECTED_NO_HOLD("connected_no_hold"),
    REJECT("reject");

    companion object {
        /**
         * Keyed by the exact, case-sensitive string, so lowercase "finalize" finds nothing here.
         */
        val map = values().associateBy(LocalCallState::localState)
        /**
         * Unknown keys give NONE, which both isRinging and isInitializing report as true, while
         * isActive reports false.
         */
        internal fun fromString(state: String): LocalCallState = map[state] ?: NONE
    }

    /**
     * LOCAL_HANGUP and VOICEMAIL count as connected here, while isTerminal is also true for both.
     */
    fun isConnected() = this == ACCEPT || this == CONNECTED || this == HOLD || this == LOCAL_HANGUP || this == MERGED || this == VOICEMAIL
    fun isFailure() = this == HANDOVER_FAILED
    fun isIncoming() = this == INCOMING
    fun isNone() = this == NONE
    /**
     * NONE counts as ringing, so a state that is not yet known reads as ringing.
     */
    fun isRinging() = this == INCOMING || this == INITIATE_TAKE_IT_HERE || this == NONE || this == OUTGOING || this == RINGING_DONT_SHOW || this == TAKE_IT_HERE || this == REMOTE_RINGING
    fun isSwitchingDevice() = this == INITIATE_TAKE_IT_HERE || this == TAKE_IT_HERE || this == SWITCH_TO_CARRIER
    fun isOutgoingOrAcceptingIncomingCall() = this == OUTGOING || this == ACCEPT
    /** No state of the call is known yet (the in-call controls offer none: CallControlEnablementRules). */
    fun isInitializing() = this == NONE
    fun isTerminal() =
        when(this){
            HANDOVER_FAILED, LOCAL_HANGUP, FINALIZE, FORCE_HANGUP, VOICEMAIL, FAILURE, REMOTE_HANGUP, HANGUP_COMPLETE, REJECT -> true
            else -> false
        }

    /**
     * A call that is under way: neither ended (terminal) nor without a state yet (NONE). OUTGOING
     * and HOLD count as active.
     */
    fun isActive() = this != NONE && !isTerminal()

    /**
     * The receiver is the current state and the argument is the proposed next one. For example,
     * OUTGOING to REMOTE_RINGING is allowed but OUTGOING to HOLD is not. FINALIZE refuses every
     * move, and any state not listed, such as HOLD or REMOTE_RINGING, accepts every target.
     */
    fun allowedToChangeState(localCallState: LocalCallState): Boolean {
        return when (this) {
            LOCAL_HANGUP, FORCE_HANGUP -> localCallState == FINALIZE
            FINALIZE -> false
            VOICEMAIL -> localCallState == LOCAL_HANGUP || localCallState == FINALIZE
            ACCEPT -> localCallState in listOf(CONNECTED,LOCAL_HANGUP,FINALIZE, VOICEMAIL)
            OUTGOING -> localCallState in listOf(CONNECTED,REMOTE_RINGING,LOCAL_HANGUP,FINALIZE)
            // Unlike ACCEPT and OUTGOING, INCOMING cannot go straight to FINALIZE.
            INCOMING -> localCallState in listOf(LOCAL_HANGUP,ACCEPT,CONNECTED,VOICEMAIL)
            CONNECTED -> localCallState in listOf(LOCAL_HANGUP,FINALIZE,HOLD,INITIATE_TAKE_IT_HERE,TAKE_IT_HERE,SWITCH_TO_CARRIER,REMOTE_HANGUP)
            else -> true
        }
    }

    /**
     * Returns the key, not the constant name; REMOTE_RINGING prints "dialing".
     */
    override fun toString(): String {
        return localState
    }
}
