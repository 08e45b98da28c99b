/*
 * Maps lowercase string codes to states and back, with toString returning the code.
 */
package co.renmetor.core.domain.model

enum class DutySetterState(private val state: String) {
    NONE("none"),
    USER("user"),
    AUTO("auto");

    override fun toString(): String {
        return state
    }

    companion object {
        private val map = values().associateBy(DutySetterState::state)
        /**
         * Any unmatched string, including case variants like "User", falls back to NONE instead of
         * throwing.
         */
        internal fun fromString(state: String) = map[state] ?: NONE
    }
}
