/*
 * Lists remote call states, each carrying a lowercase string that fromString parses and toString
 * returns, with two derived flags for terminal and connected states.
 */
package co.renmetor.core.domain.model

enum class RemoteCallState(private val remoteCallState: String) {
    CALLING("calling"),
    CONNECTED("connected"),
    EAVESDROP("eavesdrop"),
    FAILED("failed"),
    /**
     * Its string is "hangup", so fromString("hangup") returns this constant even though the names
     * differ.
     */
    REMOTE_CALL_HANGUP("hangup"),
    HOLD("hold"),
    MERGED("merged"),
    NONE("none"),
    PREANSWER("preanswer"),
    RINGING("ringing"),
    VOICEMAIL("voicemail");

    companion object {
        private val map: Map<String, RemoteCallState> = values().associateBy { it.remoteCallState }

        /**
         * Any unknown string gives NONE.
         */
        fun fromString(state: String): RemoteCallState = map[state] ?: NONE
    }

    override fun toString(): String = remoteCallState

    val isTerminal: Boolean
        get() {
            return when (this) {
                FAILED,
                REMOTE_CALL_HANGUP -> true
                else -> false
            }
        }

    /**
     * True for CALLING, RINGING, CONNECTED, HOLD and MERGED; EAVESDROP, PREANSWER, VOICEMAIL and
     * the terminal states give false.
     */
    val isConnected: Boolean
        get() {
            return when (this) {
                CALLING,
                RINGING,
                CONNECTED,
                HOLD,
                MERGED -> true
                else -> false
            }
        }
}
