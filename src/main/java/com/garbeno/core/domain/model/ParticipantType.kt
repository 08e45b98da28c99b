/*
 * Lists participant roles with lowercase strings; toString emits the string, and fromString maps
 * it back through a lookup map, returning NONE for anything unrecognized.
 */
package com.garbeno.core.domain.model

enum class ParticipantType (private val type: String) {
    NONE("none"),
    CONTACT("contact"),
    OPERATOR("operator"),
    SUPERVISOR("supervisor");

    override fun toString(): String {
        return type
    }

    companion object {
        private val map = entries.associateBy { it.type }

        fun fromString(type: String): ParticipantType {
            return map[type] ?: NONE
        }
    }
}
