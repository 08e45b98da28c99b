/*
 * Keeps call notification actions in one app-scoped shared flow that emitters and collectors use.
 */
package co.renmetor.calling.notifications.view

import co.renmetor.core.di.AppScope
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged

@AppScope
class CallingNotificationsActionsImpl @Inject internal constructor() : CallingNotificationsActions {

  /**
   * replay = 1 lets a late collector receive the latest action.
   */
  private val mutableNotificationAction = MutableSharedFlow<CallNotificationAction>(replay = 1)

  override suspend fun addNotificationAction(action: CallNotificationAction) {
    mutableNotificationAction.emit(action)
  }

  /**
   * Each get builds a new flow that drops consecutive equal actions for its collector.
   */
  override val notificationAction: Flow<CallNotificationAction>
    get() = mutableNotificationAction.distinctUntilChanged()
}
