/*
 * Declares suspending handlers for hanging up, rejecting, clearing and showing call notifications.
 */
package co.renmetor.calling.notifications.view

interface CallingNotificationActionHandler {
    suspend fun hangupCall(uuid: String)
    suspend fun rejectCall(uuid: String)
    suspend fun clearNotifications()
    suspend fun showNotification(action: CallNotificationAction.ShowNotificationAction)
}
