/*
 * Request to show a failed-fax notification for a contact and target, with the conversation name
 * to display.
 */
package co.renmetor.conversation.notifications

import co.renmetor.notifications.models.NotificationAction

data class ShowFailedFaxNotificationAction(
    val conversationName: String,
    val contactKey: String,
    val targetKey: String,
) : NotificationAction.ShowNotificationAction() {
    /**
     * Int addition wraps on overflow, so this id can be negative.
     */
    override val id: Int = contactKey.hashCode() + 1028 + targetKey.hashCode()
}
