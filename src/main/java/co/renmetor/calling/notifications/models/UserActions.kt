/*
 * The two commands, show or cancel, that drive the missed call notification.
 */
package co.renmetor.calling.notifications.models

sealed class UserActions {
    object ShowNotificationAction: UserActions()
    object CancelNotificationAction: UserActions()
}
