/*
 * Builds every field of the ongoing-call notification once, at construction, from a snapshot of
 * the call. A later connect therefore needs a new instance before the timer appears. connectedAt
 * switches the text, when, chronometer and showWhen together. overrideCallStyle chooses between
 * the system call style with its built-in hang-up and a plain labelled hang-up action.
 */
package co.renmetor.calling.notifications.models

import android.app.Application
import android.app.Notification
import android.app.PendingIntent
import androidx.core.app.NotificationCompat
import co.renmetor.calling.R
import co.renmetor.calling.notifications.service.CallingNotificationService.Companion.PendingIntentAction
import co.renmetor.calling.presentation.view.ActiveCallActivity
import co.renmetor.notifications.models.DialpadNotificationChannel
import com.garbeno.core.domain.model.Call
import com.garbeno.core.util.LaunchScreenTaskStack

/**
 * The call in progress (NotificationType.ONGOING_CALL): the party, "Calling…" until it connects and
 * then the running time from the moment it connected; it opens the call screen (over the launch
 * screen's task stack) and hangs up. It is the calls' foreground-service notification. Unless
 * [overrideCallStyle], it is drawn in the system's call style.
 */
internal class OngoingCallNotification(
    private val application: Application,
    private val call: Call,
    private val taskStack: LaunchScreenTaskStack,
    private val overrideCallStyle: Boolean,
) : CallNotificationBase {
    /**
     * This needs both a positive dateConnected and a connected local state. For example, a call
     * that has a connect time but whose local state is not connected still shows the outgoing text
     * and no timer.
     */
    private val connectedAt: Long? = call.dateConnected?.takeIf { it > 0 && call.localCallState.isConnected() }

    override val channel: DialpadNotificationChannel = CallNotificationChannel.OngoingCallChannel
    override val color: Int = R.drawable.notification_icon
    override val title: String = call.partyName()
    override val contentText: String = application.getString(
        if (connectedAt != null) R.string.ongoing_call_notification_text else R.string.outgoing_call_notification_text,
    )
    /**
     * Null before connection, like chronometer and showWhen being false; all three follow
     * connectedAt so they change together.
     */
    override val `when`: Long? = connectedAt
    override val chronometer: Boolean = connectedAt != null
    override val showWhen: Boolean = connectedAt != null
    override val autoCancel: Boolean = false
    override val onlyAlertOnce: Boolean = true
    override val priority: Int = NotificationCompat.PRIORITY_DEFAULT
    override val category: String = Notification.CATEGORY_CALL
    override val isForegroundService: Boolean = true
    /**
     * FLAG_ONGOING_EVENT and FLAG_NO_CLEAR are combined bitwise so the notification stays put
     * while the call lasts.
     */
    override val flags: Int = Notification.FLAG_ONGOING_EVENT or Notification.FLAG_NO_CLEAR
    override val largeIcon = call.partyPerson()
    /**
     * The back stack is the launch screen for the call's targetKey, with the call screen on top.
     * The uuid's hash is the request code, so each call gets its own PendingIntent under
     * FLAG_UPDATE_CURRENT.
     */
    override val contentIntent: PendingIntent = taskStack.createBuilder(application, call.targetKey)
        .addNextIntent(ActiveCallActivity.createUuidIntent(application, call.uuid))
        .getPendingIntent(call.uuid.hashCode(), PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)!!
    override val deleteIntent: PendingIntent? = null

    private val hangUp = application.callAction(call, PendingIntentAction.HANGUP)

    /**
     * forOngoingCall takes the hang-up intent itself, so actions stays null. With the override,
     * the same HANGUP control appears as a labelled action instead.
     */
    override val style: NotificationCompat.Style? =
        if (overrideCallStyle) null else NotificationCompat.CallStyle.forOngoingCall(call.partyPerson(), hangUp)
    override val actions: List<NotificationCompat.Action>? =
        if (overrideCallStyle) listOf(application.callControl(call, PendingIntentAction.HANGUP, R.string.call_notification_hang_up)) else null
}
