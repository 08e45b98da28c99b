/*
 * Background IntentService that logs each incoming action and passes only GO_OFF_DUTY or
 * GO_ON_DUTY intents to the injected UserIntentHandler. Dagger fills both lateinit fields before
 * onHandleIntent runs.
 */
package co.renmetor.calling.notifications.service

import android.content.Intent
import co.renmetor.core.util.AppLog
import dagger.android.DaggerIntentService
import javax.inject.Inject

class UserNotificationService : DaggerIntentService(TAG) {

  @Inject
  lateinit var userIntentHandler: UserIntentHandler

  @Inject
  lateinit var appLog: AppLog

  override fun onHandleIntent(intent: Intent?) {
    appLog.i(TAG, intent?.action.toString())

    val action = intent?.action

    // Null intents and unknown actions end here with no effect.
    if (intent == null || (action != GO_OFF_DUTY && action != GO_ON_DUTY)) return

    userIntentHandler.setOnDuty(intent = intent)
  }

  companion object {
    private val TAG = UserNotificationService::class.java.simpleName
    const val GO_OFF_DUTY = "goOffDuty"
    const val GO_ON_DUTY = "goOnDuty"
  }
}
