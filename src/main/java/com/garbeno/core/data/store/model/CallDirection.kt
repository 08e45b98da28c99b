/*
 * Maps a direction string to a CallDirection by exact, case-sensitive match; null or any unknown
 * text becomes INBOUND.
 */
package com.garbeno.core.data.store.model

enum class CallDirection(val direction: String) {
    INBOUND("inbound"),
    OUTBOUND("outbound");

    companion object {
        private val map = entries.associateBy { it.direction }

        fun fromString(direction: String?) = map[direction] ?: INBOUND
    }
}
