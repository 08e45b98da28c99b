package co.renmetor.calling.notifications.models

/**
 * The kinds of calling notification. Stored in intents and notification extras by name and read
 * back with fromName.
 */
enum class NotificationType {
    INCOMING_CALL,
    INCOMING_WAITING_CALL,
    INCOMING_CALL_PERMISSIONS_REQUIRED,
    INCOMING_CALL_PERMISSIONS_REQUESTED,
    ONGOING_CALL;

    /**
     * Every type but the ongoing call is about a call that rings.
     */
    fun isIncoming(): Boolean = this != ONGOING_CALL

    companion object {
        /**
         * Null for a name that is no NotificationType.
         */
        fun fromName(name: String): NotificationType? = entries.firstOrNull { it.name == name }
    }
}
