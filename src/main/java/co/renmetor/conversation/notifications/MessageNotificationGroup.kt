/*
 * Holds a group's display name, id and type for notifications.
 */
package co.renmetor.conversation.notifications

import com.garbeno.core.domain.model.GroupType

data class MessageNotificationGroup(
    val displayName: String,
    val id: String,
    val type: GroupType,
)
