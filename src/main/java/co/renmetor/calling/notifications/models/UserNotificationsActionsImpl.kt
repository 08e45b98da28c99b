/*
 * Keeps only the latest action in a state flow, so a collector receives the current action first
 * and then each change.
 */
package co.renmetor.calling.notifications.models

import co.renmetor.core.di.AppScope
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull

@AppScope
class UserNotificationsActionsImpl @Inject constructor(): UserNotificationsActions {
    /** null until the first action is added; nulls are filtered out in [notificationAction] */
    private val _notificationAction = MutableStateFlow<UserActions?>(null)
    override val notificationAction: Flow<UserActions>
        get() = _notificationAction.filterNotNull()

    /**
     * A state flow ignores a value equal to the current one, so adding the same action twice in a
     * row emits once. A slow collector may also miss an action that is quickly replaced.
     */
    override fun addNotificationActions(actions: UserActions) {
        _notificationAction.value = actions
    }
}
