/*
 * Turns a service intent into a duty flag: only the GO_ON_DUTY action yields true, and every other
 * action, including null, yields false.
 */
package co.renmetor.calling.notifications.service

import android.content.Intent
import co.renmetor.core.domain.repository.UserRepository
import javax.inject.Inject

internal class UserIntentHandlerImpl @Inject constructor(
  private val userRepository: UserRepository
): UserIntentHandler {
  override fun setOnDuty(intent: Intent) {
    setOnDuty(intent.action == UserNotificationService.GO_ON_DUTY)
  }

  override fun setOnDuty(goOnDuty: Boolean) {}
}
