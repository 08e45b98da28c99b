package co.renmetor.calling.notifications.service

import android.content.Intent

interface UserIntentHandler {

  /**
   * Sets the user's duty state.
   * @param intent should have GO_OFF_DUTY or GO_ON_DUTY as action value.
   */
  fun setOnDuty(intent: Intent)
  /**
   * True goes on duty; false goes off duty.
   */
  fun setOnDuty(goOnDuty: Boolean)

}
