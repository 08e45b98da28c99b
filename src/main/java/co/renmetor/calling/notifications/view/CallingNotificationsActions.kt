/*
 * Contract for publishing call notification actions and observing them as a flow.
 */
package co.renmetor.calling.notifications.view

import kotlinx.coroutines.flow.Flow

interface CallingNotificationsActions {
  val notificationAction: Flow<CallNotificationAction>
  suspend fun addNotificationAction(action: CallNotificationAction)
}
