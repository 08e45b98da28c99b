/*
 * Exposes a flow of notification actions and accepts new ones through perform.
 */
package co.renmetor.notifications.models

import kotlinx.coroutines.flow.Flow
interface NotificationsActions {

    val actions: Flow<NotificationAction>

    fun perform(action: NotificationAction)
}
