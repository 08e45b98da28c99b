/*
 * Link between code that reports show or cancel actions and the code that collects them.
 */
package co.renmetor.calling.notifications.models

import kotlinx.coroutines.flow.Flow

interface UserNotificationsActions {
    val notificationAction: Flow<UserActions>
    fun addNotificationActions(actions: UserActions)
}
