package co.renmetor.notifications.models

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * The one bus of notification actions: screens and processors perform actions (show, cancel) and the
 * notification manager (co.renmetor.notifications.system.NotificationManagerImpl, made as the app
 * starts) collects them. An action performed while no one collects is dropped.
 */
class NotificationsActionsImpl : NotificationsActions {
    private val _actions = MutableSharedFlow<NotificationAction>(extraBufferCapacity = 64)

    override val actions: Flow<NotificationAction> = _actions.asSharedFlow()

    override fun perform(action: NotificationAction) {
        _actions.tryEmit(action)
    }
}
