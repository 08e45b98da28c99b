/*
 * Builds the notification model for a call from the requested NotificationType. Each branch passes
 * the application, the call and the caller's overrideCallStyle or group badge data to the matching
 * model. Incoming and waiting-call notifications suspend to read the current user's ring duration
 * first. Some branches also read the remote config "transferred from" flag while they build. A
 * waiting-call notification wraps a fully built incoming-call notification instead of building its
 * own content.
 */
package co.renmetor.calling.notifications.view

import android.app.Application
import co.renmetor.calling.domain.usecase.GroupBadgeData
import co.renmetor.calling.notifications.models.CallNotificationBase
import co.renmetor.calling.notifications.models.IncomingCallNotification
import co.renmetor.calling.notifications.models.IncomingCallPermissionsRequestedNotification
import co.renmetor.calling.notifications.models.IncomingCallPermissionsRequiredNotification
import co.renmetor.calling.notifications.models.IncomingWaitingCallNotification
import co.renmetor.calling.notifications.models.NotificationType
import co.renmetor.calling.notifications.models.OngoingCallNotification
import com.garbeno.core.domain.model.Call
import com.garbeno.core.domain.repository.UserRepository
import com.garbeno.core.util.LaunchScreenTaskStack
import com.garbeno.remoteconfig.GetRemoteConfigValueUseCase
import com.garbeno.remoteconfig.RemoteConfigKeys
import kotlinx.coroutines.flow.first

internal class NotificationResolverImpl(
    private val application: Application,
    private val taskStack: LaunchScreenTaskStack,
    private val userRepository: UserRepository,
    private val getRcValue: GetRemoteConfigValueUseCase,
) : NotificationResolver {

    override suspend fun resolve(
        call: Call,
        groupBadgeData: GroupBadgeData?,
        notificationType: NotificationType,
        overrideCallStyle: Boolean,
    ): CallNotificationBase =
        when (notificationType) {
            // This branch suspends, because building the incoming notification reads the current
            // user from the repository.
            NotificationType.INCOMING_CALL -> buildIncomingCallNotification(call, groupBadgeData, overrideCallStyle)

            // Only this branch passes the task stack, and it reads neither the remote config flag
            // nor the user.
            NotificationType.ONGOING_CALL ->
                OngoingCallNotification(
                    application = application,
                    call = call,
                    taskStack = taskStack,
                    overrideCallStyle = overrideCallStyle,
                )

            // The waiting-call model is handed a complete incoming notification, so it also does
            // the user lookup and the flag read.
            NotificationType.INCOMING_WAITING_CALL ->
                IncomingWaitingCallNotification(
                    buildIncomingCallNotification(call, groupBadgeData, overrideCallStyle),
                    application,
                    call,
                )

            // Both permission variants ignore overrideCallStyle and ring duration, and only read
            // the flag.
            NotificationType.INCOMING_CALL_PERMISSIONS_REQUIRED ->
                IncomingCallPermissionsRequiredNotification(
                    application = application,
                    call = call,
                    groupBadgeData = groupBadgeData,
                    isTransferredFromEnabled = isTransferredFromEnabled(),
                )

            NotificationType.INCOMING_CALL_PERMISSIONS_REQUESTED ->
                IncomingCallPermissionsRequestedNotification(
                    application = application,
                    call = call,
                    groupBadgeData = groupBadgeData,
                    isTransferredFromEnabled = isTransferredFromEnabled(),
                )
        }

    private suspend fun buildIncomingCallNotification(
        call: Call,
        groupBadgeData: GroupBadgeData?,
        overrideCallStyle: Boolean,
    ): IncomingCallNotification {
        // first() takes the currently emitted user and stops collecting. A null user gives a null
        // ringDuration, which is passed through unchanged.
        val ringDuration = userRepository.observeUser().first()?.ringDuration
        return IncomingCallNotification(
            application = application,
            call = call,
            groupBadgeData = groupBadgeData,
            isTransferredFromEnabled = isTransferredFromEnabled(),
            overrideCallStyle = overrideCallStyle,
            ringDuration = ringDuration,
        )
    }

    /**
     * The flag is read again on every call rather than cached, so each notification uses the value
     * current at the moment it is built.
     */
    private fun isTransferredFromEnabled(): Boolean =
        getRcValue.getBooleanValue(RemoteConfigKeys.ENABLE_TRANSFERRED_FROM)
}
