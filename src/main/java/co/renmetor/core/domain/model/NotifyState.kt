/*
 * Parses notify-state strings; only "always" and "mention" match, and anything else becomes
 * MENTION.
 */
package co.renmetor.core.domain.model

enum class NotifyState(val state: String) {
    ALWAYS("always"), MENTION("mention");
    companion object {
        private val map = values().associateBy(NotifyState::state)
        internal fun fromString(state: String): NotifyState = map[state] ?: MENTION
    }
}
