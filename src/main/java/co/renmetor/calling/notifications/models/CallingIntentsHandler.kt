/*
 * Declares the call actions a notification can trigger, either by call uuid or from an intent.
 */
package co.renmetor.calling.notifications.models

import android.content.Intent

interface CallingIntentsHandler {
    fun reject(uuid: String)
    fun answerFromIntent(intent: Intent)
    fun answer(uuid: String)
    fun rejectFromIntent(intent: Intent)
    fun hangupFromIntent(intent: Intent)
}
