package co.renmetor.notifications.system

import android.app.NotificationManager
import co.renmetor.notifications.models.DialpadNotificationBase
import co.renmetor.notifications.models.DialpadNotificationBuilder
import co.renmetor.notifications.models.DialpadNotificationChannelFactory
import co.renmetor.notifications.models.DialpadNotificationManager
import co.renmetor.notifications.models.NotificationAction
import co.renmetor.notifications.models.NotificationActionMapper
import co.renmetor.notifications.models.NotificationActionToNotificationBaseMapper
import co.renmetor.notifications.models.NotificationsActions
import com.garbeno.logging.AppLog
import javax.inject.Provider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The app's system notifications: it collects the
 * actions that screens and processors perform on [NotificationsActions] and shows or cancels their notifications. A
 * show action is built by the mapper bound under its class (NotificationActionMappingModule), whose channel is created
 * first; an action with no mapper is logged and posts nothing.
 */
class NotificationManagerImpl(
    private val mappers: Map<Class<out NotificationAction>, @JvmSuppressWildcards Provider<NotificationActionMapper>>,
    appLog: AppLog,
    private val channelFactory: DialpadNotificationChannelFactory,
    builder: DialpadNotificationBuilder,
    dispatcher: CoroutineDispatcher,
    notificationsActions: NotificationsActions,
    notificationManager: NotificationManager,
) : DialpadNotificationManager(appLog, notificationManager, builder) {

    init {
        // Subscribed before the constructor returns, so no action performed after it is missed.
        CoroutineScope(SupervisorJob() + dispatcher).launch(start = CoroutineStart.UNDISPATCHED) {
            notificationsActions.actions.collect { handleAction(it) }
        }
    }

    override fun buildNotificationBase(action: NotificationAction): DialpadNotificationBase? {
        @Suppress("UNCHECKED_CAST")
        val mapper = mappers[action.javaClass]?.get() as? NotificationActionToNotificationBaseMapper<NotificationAction>
            ?: return null
        return mapper.toNotificationBase(action).also { channelFactory.createChannel(it.channel) }
    }
}
