/*
 * Represents a call direction parsed from its string value.
 */
package com.garbeno.core.domain.model

enum class CallDirection(val stringRepresentation: String) {
    INBOUND("inbound"),
    OUTBOUND("outbound"),
    UNKNOWN("unknown");

    companion object {
        private val map = values().associateBy(CallDirection::stringRepresentation)

        /**
         * A null or unmatched input, such as "Inbound", falls back to UNKNOWN, so the result is
         * never null.
         */
        fun fromString(direction: String?) = map[direction] ?: UNKNOWN
    }
}
