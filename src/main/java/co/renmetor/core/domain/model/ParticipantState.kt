/*
 * Lists participant states, each paired with a lowercase string that toString returns and
 * fromString maps back to the constant.
 */
package co.renmetor.core.domain.model

enum class ParticipantState(private val state: String) {
    NONE("none"),
    CONNECTED("connected"),
    MONITOR("monitor"),
    BARGE("barge"),
    TAKEOVER("takeover"),
    HANGUP("hangup");

    companion object {
        private val map: Map<String, ParticipantState> = ParticipantState.values().associateBy { it.state }
        /**
         * Any unknown string, including one with different case, gives NONE instead of throwing.
         */
        internal fun fromString(state: String): ParticipantState = map[state] ?: NONE

        /**
         * Steps NONE to MONITOR, MONITOR to BARGE and BARGE to TAKEOVER; TAKEOVER, CONNECTED and
         * HANGUP come back unchanged.
         */
        fun getNextState(fromState: ParticipantState): ParticipantState {
            val nextState = when (fromState) {
                NONE -> MONITOR
                MONITOR -> BARGE
                BARGE -> TAKEOVER
                else -> fromState
            }
            return nextState
        }
    }

    override fun toString(): String = state
}
