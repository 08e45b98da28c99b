/*
 * Enumerates two notify states, each keyed by its lowercase string.
 */
package com.garbeno.core.domain.model

enum class NotifyState(val state: String) {
    ALWAYS("always"),
    MENTION("mention"),
    ;
    companion object {
        private val map = entries.associateBy(NotifyState::state)

        /**
         * Any unlisted string falls back to MENTION.
         */
        internal fun fromString(state: String): NotifyState = map[state] ?: MENTION
    }
}
