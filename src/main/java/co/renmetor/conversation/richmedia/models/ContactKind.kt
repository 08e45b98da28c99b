/*
 * Maps contact kind labels to enum values. fromLabel looks up the exact, case-sensitive label in a
 * map built once from entries, so "UserProfile" gives USER while "User" falls back to UNKNOWN.
 */
package co.renmetor.conversation.richmedia.models

enum class ContactKind(val label: String) {
    CALL_CENTER("CallCenter"),
    CHANNEL("Channel"),
    CONTACT("Contact"),
    OFFICE_GROUP("OfficeGroup"),
    USER("UserProfile"),
    UNKNOWN("Unknown");

    companion object {
        private val kindsByName = entries.associateBy(ContactKind::label)

        fun fromLabel(kind: String): ContactKind {
            return kindsByName[kind] ?: UNKNOWN
        }
    }
}
