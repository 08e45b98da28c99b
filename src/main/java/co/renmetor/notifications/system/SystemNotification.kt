package co.renmetor.notifications.system

import android.app.PendingIntent
import androidx.core.app.NotificationCompat
import co.renmetor.notifications.models.DialpadNotificationBase
import co.renmetor.notifications.models.DialpadNotificationChannel
import com.garbeno.coreui.R

/**
 * A notice on the system channel that the system mappers build (the shape of FailedFaxNotification).
 */
internal class SystemNotification(
    override val title: String,
    private val message: String?,
    override val contentIntent: PendingIntent? = null,
    override val channel: DialpadNotificationChannel = SystemNotificationChannel,
) : DialpadNotificationBase {

    override val contentText: String?
        get() = message

    /** The small icon (DialpadNotificationBuilderImpl sets it from this value). */
    override val color: Int?
        get() = R.drawable.ic_notification_small

    override val deleteIntent: PendingIntent?
        get() = null

    override val category: String?
        get() = NotificationCompat.CATEGORY_STATUS

    override val actions: List<NotificationCompat.Action>?
        get() = null
}
