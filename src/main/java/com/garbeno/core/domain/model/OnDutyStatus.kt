/*
 * Enumerates on-duty states with their wire strings, including the hyphenated end markers.
 */
package com.garbeno.core.domain.model

enum class OnDutyStatus(val value: String) {
    AVAILABLE("available"),
    UNAVAILABLE("unavailable"),
    BUSY("busy"),
    OCCUPIED("occupied"),
    WRAPUP("wrapup"),
    OCCUPIED_END("occupied-end"),
    WRAPUP_END("wrapup-end");

    companion object {
        /**
         * Delegates to fromString: exact, case-sensitive lookup, with null for unknown values.
         */
        fun fromNetworkModel(value: String): OnDutyStatus? {
            return fromString(value)
        }

        private val map = entries.associateBy { it.value }

        fun fromString(value: String): OnDutyStatus? {
            return map[value]
        }
    }
}
