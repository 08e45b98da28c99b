@file:JvmName("MessageNotificationChannelsKt")

package co.renmetor.conversation.notifications

import com.garbeno.core.domain.model.GroupType

/**
 * Builds the notification channel group id of a [MessageNotificationGroup].
 * @return The channel group id.
 */
internal fun MessageNotificationGroup.toChannelGroupId(): String =
    "${if (type == GroupType.CALL_CENTER) "c" else "b"}_${displayName}__$id"

/**
 * Builds the notification channel group id of a [MessageNotificationUser].
 * @return The channel group id.
 */
internal fun MessageNotificationUser.userToChannelGroupId(): String = "a_$key"
