/*
 * Holds a user's display name, key and groups.
 */
package co.renmetor.conversation.notifications

data class MessageNotificationUser(
    val displayName: String,
    val groups: List<MessageNotificationGroup>,
    val key: String,
) {
    /**
     * Returns the first group with this id, or null if none matches.
     */
    fun findGroupById(id: String) = groups.firstOrNull { it.id == id }
}
