/*
 * Turns taps on call notification actions into call commands. createPendingIntent builds a
 * PendingIntent whose intent carries the action and the call extras. When it fires, onHandleIntent
 * reads the action, records a call-control analytics event and hands the whole intent to
 * callingIntentsHandler to answer, reject or hang up. The extra keys written in
 * createPendingIntent must match the ones read in onHandleIntent and by the handler.
 */
package co.renmetor.calling.notifications.service

import android.app.Application
import android.app.IntentService
import android.app.PendingIntent
import android.content.Intent
import co.renmetor.calling.notifications.models.CallingIntentsHandler
import com.garbeno.callanalytics.CallingAnalytics
import com.garbeno.callanalytics.models.ActiveCallDisplayMethod
import com.garbeno.callanalytics.models.AnalyticsCallControlType
import com.garbeno.callanalytics.models.Properties.CallControlType
import com.garbeno.callanalytics.models.Properties.CallId
import com.garbeno.callanalytics.models.Properties.DisplayMethod
import com.garbeno.core.domain.model.CallDirection
import com.garbeno.logging.AppLog
import com.microsoft.intune.mam.client.app.MAMPendingIntent
import dagger.android.AndroidInjection
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class CallingNotificationService : IntentService("CallingNotificationService") {
    @Inject
    lateinit var callingIntentsHandler: CallingIntentsHandler

    @Inject
    lateinit var analytics: CallingAnalytics

    @Inject
    lateinit var appLog: AppLog

    override fun onCreate() {
        AndroidInjection.inject(this)
        super.onCreate()
    }

    /**
     * Every tracked control, hang up included, is reported with the incoming call notification
     * display method.
     */
    private fun trackCallControl(id: Long, analyticsCallControlType: AnalyticsCallControlType) {
        analytics.trackCallControlSelected(
            callId = CallId(id),
            callControlType = CallControlType(analyticsCallControlType),
            displayMethod = DisplayMethod(ActiveCallDisplayMethod.INCOMING_CALL_NOTIFICATION),
        )
    }

    /**
     * IntentService runs this on its worker thread, one intent at a time. A null intent does
     * nothing.
     */
    override fun onHandleIntent(intent: Intent?) {
        intent?.apply {
            val action = intent.action
            // The direction feeds only the log line, and a missing extra falls back to the UNKNOWN
            // representation.
            val callDirection = intent.getStringExtra("call_direction")
                ?: CallDirection.UNKNOWN.stringRepresentation
            // When the extra is missing, -1 is used and still sent to analytics as the call id.
            val callId = intent.getLongExtra("Incoming.Id", -1)
            appLog.logDebug(TAG, "Call notification action: $action, callDirection:$callDirection")
            // Analytics are tracked before the handler runs. Any other action string matches no
            // branch and is ignored.
            when (action) {
                PendingIntentAction.ANSWER.value -> {
                    trackCallControl(callId, AnalyticsCallControlType.ACCEPT)
                    callingIntentsHandler.answerFromIntent(intent)
                }

                PendingIntentAction.REJECT.value -> {
                    trackCallControl(callId, AnalyticsCallControlType.REJECT)
                    callingIntentsHandler.rejectFromIntent(intent)
                }

                PendingIntentAction.HANGUP.value -> {
                    trackCallControl(callId, AnalyticsCallControlType.HANGUP)
                    callingIntentsHandler.hangupFromIntent(intent)
                }
            }
        }
    }

    companion object {
        private val TAG = "ActiveCall: ${CallingNotificationService::class.java}"

        /**
         * Creates a pending intent for delivering the given action to [CallingNotificationService].
         */
        fun createPendingIntent(
            application: Application,
            action: PendingIntentAction,
            callDirection: String? = null,
            id: Long,
            targetKey: String? = null,
            uuid: String,
        ): PendingIntent {
            val intent = Intent(application, CallingNotificationService::class.java).apply {
                this.action = action.value
                // A null targetKey or callDirection is left out of the intent, and onHandleIntent
                // then falls back to the UNKNOWN direction.
                if (targetKey != null) {
                    putExtra("Incoming.targetKey", targetKey)
                }
                if (callDirection != null) {
                    putExtra("call_direction", callDirection)
                }
                putExtra("Incoming.uuid", uuid)
                putExtra("Incoming.Id", id)
            }
            // The request code is id truncated to Int. PendingIntents count as equal when
            // component, action and request code match, with extras ignored. So with
            // FLAG_UPDATE_CURRENT, a later call with the same id and action overwrites the earlier
            // extras, while different actions for one id stay separate. FLAG_IMMUTABLE stops the
            // sender's intent from being filled in.
            return MAMPendingIntent.getService(
                application,
                id.toInt(),
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
            )
        }

        /**
         * The value strings become intent actions and are compared against the incoming action in
         * onHandleIntent.
         */
        enum class PendingIntentAction(private val stringified: String) {
            ANSWER("answer"),
            HANGUP("hangup"),
            REJECT("reject"),
            ;

            val value: String
                get() = stringified
        }
    }
}
