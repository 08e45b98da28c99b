/*
 * Maps group types to and from the network strings they carry.
 */
package com.garbeno.core.domain.model

enum class GroupType(private val type: String) {
    CALL_CENTER("call_center"),
    COACHING_TEAM("coaching_team"),
    DEPARTMENT("department"),
    UNKNOWN("NO_TYPE"),
    OFFICE("office"),
    STAFF("staff");

    companion object {
        private val map = values().associateBy { it.type }

        /**
         * Lookup is exact; null or an unmatched string like "Office" returns UNKNOWN.
         */
        fun fromString(type: String?) = map[type] ?: UNKNOWN
    }

    fun getNetworkValue() = type

    override fun toString() = type
}
