/*
 * Defines a closed set of call notification commands, each aimed at one call by its uuid.
 */
package co.renmetor.calling.notifications.view

import co.renmetor.calling.notifications.models.NotificationType

sealed class CallNotificationAction {
    abstract val uuid: String
    data class HangupCallAction(override val uuid: String) : CallNotificationAction()
    data class RejectCallAction(override val uuid: String) : CallNotificationAction()
    data class SilenceCallAction(override val uuid: String) : CallNotificationAction()
    /**
     * isForeground defaults to true, so callers must opt out to show a non-foreground
     * notification.
     */
    data class ShowNotificationAction(override val uuid: String, val notificationType: NotificationType, val isForeground: Boolean = true) : CallNotificationAction()
}
