/*
 * Turns each user update from the repository into a show or cancel notification action. The
 * constructor starts collecting at once on a Default-dispatcher scope that this app-scoped object
 * owns. Each emission of userRepository.get() then runs handleCCMissedCallNotificationLogic, which
 * passes the chosen action to UserNotificationsActions.
 */
package co.renmetor.calling.notifications.models

import co.renmetor.core.di.AppScope
import co.renmetor.core.domain.model.DutySetterState
import co.renmetor.core.domain.model.User
import co.renmetor.core.domain.repository.UserRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@AppScope
class UserNotificationsObservableImpl @Inject internal constructor(
  userRepository: UserRepository, private val userNotificationsActions: UserNotificationsActions
) : UserNotificationsObservable {

  private val scope = CoroutineScope(Dispatchers.Default)

  init {
    scope.launch {
      userRepository.get().collect { user ->
        handleCCMissedCallNotificationLogic(user)
      }
    }
  }

  private fun handleCCMissedCallNotificationLogic(user: User) {
    // Branches are checked in order. An AUTO user who is on duty, or any other setter state, emits
    // nothing.
    when {
      // Auto-mode and user is not on-duty
      user.dutySetterState == DutySetterState.AUTO && !user.isOnDuty -> {
        userNotificationsActions.addNotificationActions(
          UserActions.ShowNotificationAction)
      }

      // Duty state set by the user: cancel the notification
      user.dutySetterState == DutySetterState.USER -> {
        userNotificationsActions.addNotificationActions(
          UserActions.CancelNotificationAction)
      }
    }
  }
}
