/*
 * Request to show a notification that a sound could not be fetched.
 */
package co.renmetor.conversation.notifications

import co.renmetor.notifications.models.NotificationAction

data class ShowFailedToGetSoundNotificationAction(
    val channelId: String,
    val feedKey: String,
) : NotificationAction.ShowNotificationAction() {
    /**
     * Only channelId feeds the id, so different feedKeys on one channel share an id.
     */
    override val id: Int = channelId.hashCode() + 1023
}
