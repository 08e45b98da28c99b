/*
 * Maps each contact kind to its string value and turns incoming strings back into an entry.
 * Strings with no matching entry, and null, become UNKNOWN.
 */
package com.garbeno.core.domain.model

enum class ContactType(val stringValue: String) {
    ANONYMOUS("anonymous"),
    CALL_CENTER("call_center"),
    CALL_ROUTER("call_router"),
    CHANNEL("channel"),
    COACHING_GROUP("coaching_group"),
    COACHING_TEAM("coaching_team"),
    DEPARTMENT("department"),
    DYNAMIC_CALLER("dynamic_caller"),
    EMERGENCY("emergency"),
    GOOGLE("google"),
    GROUP("contact_group"),
    HEARING_IMPAIRED("hearing_impaired"),
    LOCAL("local"),
    MICROSOFT("microsoft"),
    MOBILE("mobile"),
    MULTIPLE("multiple"),
    NYLAS("nylas"),
    OFFICE("office"),
    ROOM("room"),
    SHARED("shared"),
    SHARED_LINE("shared_line"),
    SHORT_CODE("shortcode"),
    STAFF("staff"),
    UBER_CONFERENCE("uberconference"),
    USER("user"),
    UNKNOWN("");

    companion object {
        /**
         * Built once from entries. Each stringValue must stay unique, or a later entry would
         * replace an earlier one in this lookup.
         */
        private val map = entries.associateBy { it.stringValue }

        /**
         * Looks the value up in the map. For example, "group" gives UNKNOWN, because GROUP is
         * stored under "contact_group".
         */
        fun fromString(value: String?) = map[value] ?: UNKNOWN

        /**
         * Compares raw strings, not entries. It is true only for "user", "contact_group", "room"
         * and "channel".
         */
        fun isTargetType(type: String) = type == USER.stringValue
                || type == GROUP.stringValue
                || type == ROOM.stringValue
                || type == CHANNEL.stringValue
    }
}
