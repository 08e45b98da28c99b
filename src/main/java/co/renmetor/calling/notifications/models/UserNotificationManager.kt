/*
 * Shows or cancels the call center missed call notification in response to actions from
 * UserNotificationsActions. On creation it launches a collector on the app-wide scope and sends
 * each received action to processActions. Show builds the notification through
 * DialpadNotificationBuilder and posts it under a fixed ID, so a second show replaces the first
 * instead of adding another.
 */
package co.renmetor.calling.notifications.models

import android.app.Application
import android.app.NotificationManager
import co.renmetor.core.di.AppCoroutineScope
import co.renmetor.core.di.AppScope
import co.renmetor.notifications.models.DialpadNotificationBuilder
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@AppScope
class UserNotificationManager @Inject constructor (
    private val application: Application,
    private val notificationManager: NotificationManager,
    private val dialpadNotificationBuilder: DialpadNotificationBuilder,
    private val userNotificationsActions: UserNotificationsActions,
    @AppCoroutineScope private val externalScope: CoroutineScope
) {
    init {
        externalScope.launch {
            // With UserNotificationsActionsImpl the source is a state flow that never completes,
            // so this collector runs until externalScope is cancelled.
            userNotificationsActions.notificationAction.collect {
                processActions(it)
            }
        }
    }

    internal fun processActions(userActions: UserActions) {
        when(userActions) {
            UserActions.ShowNotificationAction ->showCCMissedCallNotification()
            UserActions.CancelNotificationAction ->
            {
                cancelCCMissedCallNotification()
            }
        }
    }

    private fun cancelCCMissedCallNotification() {
        // Cancelling an ID that is not showing has no effect.
        notificationManager.cancel(CallCenterMissedCallNotification.CALL_CENTER_NOTIFICATION_ID)
    }

    private fun showCCMissedCallNotification() {
        notificationManager.notify(
            CallCenterMissedCallNotification.CALL_CENTER_NOTIFICATION_ID,
            dialpadNotificationBuilder.build(
                application,
                CallCenterMissedCallNotification(application),
                CallCenterMissedCallNotification.CALL_CENTER_NOTIFICATION_ID
            )
        )

    }
}
