/*
 * Maps system event strings to a closed set of actions, with UNKNOWN covering any unrecognised or
 * null value.
 */
package co.renmetor.conversation.util

enum class SystemAction(val value: String) {
    DESCRIPTION_CHANGED("description_changed"),
    MEMBER_ADDED("member_added"),
    MEMBER_JOINED("member_joined"),
    MEMBER_LEFT("member_left"),
    MEMBER_REMOVED("member_removed"),
    NAME_CHANGED("name_changed"),
    PRIVACY_CHANGED("privacy_changed"),
    UNKNOWN("unknown");

    companion object {
        /**
         * Built once from each entry's value. The values are all distinct, so no entry overwrites
         * another.
         */
        private val actionsByValue = entries.associateBy { it.value }

        fun fromValue(action: String?): SystemAction {
            // A null or unmatched string, such as "member_banned", yields UNKNOWN instead of
            // throwing.
            return actionsByValue[action] ?: UNKNOWN
        }
    }
}
