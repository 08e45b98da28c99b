package co.renmetor.calling.notifications.models

import android.app.Application
import android.app.Notification
import android.app.PendingIntent
import androidx.core.app.NotificationCompat
import co.renmetor.calling.R
import co.renmetor.calling.domain.usecase.GroupBadgeData
import co.renmetor.calling.notifications.service.CallingNotificationService.Companion.PendingIntentAction
import co.renmetor.calling.presentation.view.IncomingCallActivity
import co.renmetor.notifications.models.DialpadNotificationChannel
import com.garbeno.core.domain.model.Call
import kotlin.time.Duration

/**
 * A call ringing on this device (NotificationType.INCOMING_CALL): the caller, the group the call
 * came to ([groupBadgeData]) and, with [isTransferredFromEnabled], who transferred it; full screen,
 * it opens the incoming-call screen, answers and declines. It rings on the incoming-call channel
 * and times out after the user's [ringDuration]. Unless [overrideCallStyle], it is drawn in the
 * system's call style.
 */
internal open class IncomingCallNotification(
    protected val application: Application,
    protected val call: Call,
    private val groupBadgeData: GroupBadgeData?,
    private val isTransferredFromEnabled: Boolean,
    private val overrideCallStyle: Boolean,
    private val ringDuration: Duration?,
    private val showAnswer: Boolean = true,
) : CallNotificationBase {
    override val channel: DialpadNotificationChannel = CallNotificationChannel.IncomingCallChannel
    override val color: Int = R.drawable.notification_icon
    override val title: String = call.partyName()
    override val contentText: String = listOfNotNull(
        groupBadgeData?.title?.let { application.getString(R.string.incoming_call_notification_group_text, it) }
            ?: application.getString(R.string.incoming_call_notification_text),
        call.transferredFrom?.displayName?.takeIf { isTransferredFromEnabled }
            ?.let { application.getString(R.string.incoming_call_transferred_from_text, it) },
    ).joinToString("\n")
    override val autoCancel: Boolean = false
    override val fullScreen: Boolean = true
    override val priority: Int = NotificationCompat.PRIORITY_MAX
    override val category: String = Notification.CATEGORY_CALL
    override val isForegroundService: Boolean = true
    override val largeIcon = call.partyPerson()
    override val sound: Duration? = ringDuration
    override val flags: Int = Notification.FLAG_INSISTENT
    override val contentIntent: PendingIntent =
        application.activityIntent(call.uuid.hashCode(), IncomingCallActivity.createIntent(application, call.uuid, !showAnswer))
    override val deleteIntent: PendingIntent? = null

    private val decline = application.callAction(call, PendingIntentAction.REJECT)
    private val answer = application.callAction(call, PendingIntentAction.ANSWER)

    override val style: NotificationCompat.Style? =
        if (overrideCallStyle || !showAnswer) null else NotificationCompat.CallStyle.forIncomingCall(call.partyPerson(), decline, answer)
    override val actions: List<NotificationCompat.Action>? = when {
        !showAnswer -> listOf(application.callControl(call, PendingIntentAction.REJECT, R.string.call_notification_decline))
        overrideCallStyle -> listOf(
            application.callControl(call, PendingIntentAction.REJECT, R.string.call_notification_decline),
            application.callControl(call, PendingIntentAction.ANSWER, R.string.call_notification_answer),
        )
        else -> null
    }
}

/**
 * A second call ringing while one is in progress (NotificationType.INCOMING_WAITING_CALL): the
 * incoming-call notification [incoming] on the ongoing-call channel, which alerts once and does
 * not take the screen.
 */
internal class IncomingWaitingCallNotification(
    private val incoming: IncomingCallNotification,
    application: Application,
    call: Call,
) : CallNotificationBase by incoming {
    override val channel: DialpadNotificationChannel = CallNotificationChannel.OngoingCallChannel
    override val fullScreen: Boolean = false
    override val onlyAlertOnce: Boolean = true
    override val flags: Int? = null
    override val isForegroundService: Boolean = false
}

/**
 * A call ringing that can't be answered until the microphone is allowed
 * (NotificationType.INCOMING_CALL_PERMISSIONS_REQUIRED): it says so, opens the incoming-call screen
 * to ask for it and declines.
 */
internal class IncomingCallPermissionsRequiredNotification(
    application: Application,
    call: Call,
    groupBadgeData: GroupBadgeData?,
    isTransferredFromEnabled: Boolean,
) : IncomingCallNotification(application, call, groupBadgeData, isTransferredFromEnabled, true, null, showAnswer = false) {
    override val contentText: String = application.getString(R.string.incoming_call_permissions_required_text)
}

/**
 * A call ringing while the microphone is being asked for (NotificationType.INCOMING_CALL_PERMISSIONS_REQUESTED):
 * as the permissions-required one, alerting once.
 */
internal class IncomingCallPermissionsRequestedNotification(
    application: Application,
    call: Call,
    groupBadgeData: GroupBadgeData?,
    isTransferredFromEnabled: Boolean,
) : IncomingCallNotification(application, call, groupBadgeData, isTransferredFromEnabled, true, null, showAnswer = false) {
    override val contentText: String = application.getString(R.string.incoming_call_permissions_requested_text)
    override val onlyAlertOnce: Boolean = true
}
