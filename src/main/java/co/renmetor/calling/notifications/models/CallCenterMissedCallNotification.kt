/*
 * Describes the call center missed call notification: title and body come from string resources,
 * and a big text style shows the full body. It offers one action that sends a "goOnDuty" intent.
 * Dismissing it starts UserNotificationService with a "goOffDuty" action. Tapping the body does
 * nothing because pendingIntent() returns null. UserNotificationManager posts it under
 * CALL_CENTER_NOTIFICATION_ID.
 */
package co.renmetor.calling.notifications.models

import android.app.Application
import android.app.PendingIntent
import android.content.Intent
import androidx.core.app.NotificationCompat
import co.renmetor.calling.R
import co.renmetor.calling.notifications.service.UserNotificationService
import co.renmetor.notifications.models.DialpadNotificationBase
import java.util.Locale

class CallCenterMissedCallNotification(
    private val application: Application
) : DialpadNotificationBase {

    override val title: String
        get() = application.getString(R.string.cc_call_missed_title)

    override val message: String
        get() = application.getString(R.string.cc_call_missed_body)

    /**
     * Request code 1 with FLAG_UPDATE_CURRENT reuses the same PendingIntent on each call and
     * refreshes its extras instead of creating a new one.
     */
    override fun deleteIntent(): PendingIntent? = PendingIntent.getService(
        application, 1,
        Intent("goOffDuty", null, application, UserNotificationService::class.java),
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    )

    override val smallIcon: Int?
        get() = R.drawable.notification_icon

    override val style: NotificationCompat.Style
        get() = NotificationCompat.BigTextStyle()
            .bigText(message)

    override fun pendingIntent(): PendingIntent? = null

    override fun actions(): List<NotificationCompat.Action> {
        val notificationActionIntent = createActionIntent(application, "goOnDuty")
        val action = NotificationCompat.Action.Builder(
            0,application.getString(R.string.cc_call_missed_action).uppercase(Locale.getDefault()),
            notificationActionIntent
        ).build()
        return listOf(action)
    }

    override val channel: UserNotificationChannel.CallCenterChannel
        get() = UserNotificationChannel.CallCenterChannel

    companion object {
        /**
         * One shared ID means a new post replaces the shown notification and cancel removes it.
         */
        const val CALL_CENTER_NOTIFICATION_ID = 2001
    }
}
