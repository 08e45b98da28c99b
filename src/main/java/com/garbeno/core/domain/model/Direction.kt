/*
 * Two call directions whose lowercase string forms toString and fromString map between.
 */
package com.garbeno.core.domain.model

enum class Direction {
    INBOUND,
    OUTBOUND;

    override fun toString(): String {
        return when (this) {
            INBOUND -> "inbound"
            OUTBOUND -> "outbound"
        }
    }

    companion object {
        /**
         * Any text but exact "inbound", even "INBOUND" or empty, yields OUTBOUND.
         */
        fun fromString(value: String): Direction {
            return when (value) {
                "inbound" -> INBOUND
                else -> OUTBOUND
            }
        }
    }
}
