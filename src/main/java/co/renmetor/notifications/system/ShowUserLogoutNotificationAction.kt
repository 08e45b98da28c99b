package co.renmetor.notifications.system

import co.renmetor.notifications.models.NotificationAction

/**
 * Asks for the notification that tells a user in the background that the session ended. One notification: the id is
 * fixed, beside the other system notices' offsets (1023 sound, 1025 meeting invitation, 1026 channel event).
 */
object ShowUserLogoutNotificationAction : NotificationAction.ShowNotificationAction() {
    override val id: Int = 1024
}
