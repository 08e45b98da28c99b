package co.renmetor.notifications.system

import android.content.Context
import co.renmetor.R
import co.renmetor.notifications.models.DialpadNotificationBase
import co.renmetor.notifications.models.NotificationActionToNotificationBaseMapper
import com.garbeno.router.launch.LaunchRouter

/**
 * The notice that the user was logged out; its tap opens the launch screen, which sends a logged-out user to log in.
 */
class UserLogoutActionToNotificationMapper(
    private val context: Context,
    private val router: LaunchRouter,
) : NotificationActionToNotificationBaseMapper<ShowUserLogoutNotificationAction> {

    override fun toNotificationBase(action: ShowUserLogoutNotificationAction): DialpadNotificationBase =
        SystemNotification(
            title = context.getString(R.string.user_logout_notification_title),
            message = context.getString(R.string.user_logout_notification_message),
            contentIntent = router.createPendingIntent(context, action.id),
        )
}
