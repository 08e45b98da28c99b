package co.renmetor.calling.notifications.view

import co.renmetor.calling.domain.usecase.GroupBadgeData
import co.renmetor.calling.notifications.models.CallNotificationBase
import co.renmetor.calling.notifications.models.NotificationType
import com.garbeno.core.domain.model.Call

/**
 * Resolves call data and group information into notification data.
 */
interface NotificationResolver {
    /**
     * Resolves the notification data for a call.
     * @param call: The call for which to generate the notification.
     * @param groupBadgeData: Badge data of the call's group.
     * @param notificationType: The type of notification to resolve.
     * @param overrideCallStyle: Whether to override the call style of the notification.
     */
    suspend fun resolve(call: Call, groupBadgeData: GroupBadgeData?, notificationType: NotificationType, overrideCallStyle: Boolean): CallNotificationBase
}
