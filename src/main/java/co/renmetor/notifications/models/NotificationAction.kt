/*
 * Action types, each carrying a notification id, split into show and cancel kinds.
 */
package co.renmetor.notifications.models

sealed class NotificationAction {

    abstract val id: Int

    abstract class ShowNotificationAction : NotificationAction()
    abstract class CancelNotificationAction : NotificationAction()
}
