package co.renmetor.notifications.models

import Oi.g_2

/**
 * Actions here use the base type, so show and cancel actions share one source and one perform
 * entry.
 */
interface NotificationsActions {

    val actions: g_2<NotificationAction>

    fun perform(action: NotificationAction)
}
