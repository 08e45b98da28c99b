/*
 * Records who set a duty status, keyed by lowercase strings; fromString returns null for null or
 * unknown values.
 */
package com.garbeno.core.domain.model

enum class DutySetter(private val state: String) {
    USER("user"),
    AUTO("auto");

    override fun toString(): String {
        return state
    }

    companion object {
        private val map = values().associateBy(DutySetter::state)

        fun fromString(state: String?): DutySetter? =
            state?.run { map[this] }
    }
}
