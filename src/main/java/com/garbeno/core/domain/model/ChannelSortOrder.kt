/*
 * Maps sort-order strings to enum constants through each constant's value.
 */
package com.garbeno.core.domain.model

enum class ChannelSortOrder(val value: String) {
    Alphabetically("alphabetically"),
    ByPriority("by_priority"),
    ByRecentActivity("by_recent_activity");
    companion object {
        private val map = values().associateBy(ChannelSortOrder::value)
        /**
         * Null or unknown strings return null.
         */
        fun fromString(value: String?) = map[value]
    }
}
