/*
 * Turns answer, reject and hangup requests from call notifications into call use cases, each
 * launched in the external scope so callers return at once. Intent variants read the call uuid
 * from the "Incoming.uuid" extra and do nothing if it is missing. Answering follows a fixed order:
 * it opens the active call screen with the user's key, switches the notification to the ongoing
 * type, records an E2E timestamp, accepts the call, and then records latency.
 */
package co.renmetor.calling.notifications.models

import android.app.Application
import android.content.Intent

import co.renmetor.calling.domain.usecase.callactions.AcceptIncomingCallUseCase
import co.renmetor.calling.domain.usecase.callactions.HangupUseCase
import co.renmetor.calling.domain.usecase.callactions.RejectIncomingCallUseCase
import co.renmetor.calling.notifications.view.CallNotificationAction
import co.renmetor.calling.notifications.view.CallingNotificationManager
import co.renmetor.calling.presentation.view.ActiveCallActivity

import com.garbeno.callanalytics.models.FirebasePerformanceTracer
import com.garbeno.core.data.store.model.E2EKey
import com.garbeno.core.domain.repository.ActiveCallRepository
import com.garbeno.core.domain.repository.UserRepository
import com.garbeno.core.util.LaunchScreenTaskStack
import com.garbeno.logging.AppLog

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class CallingIntentHandlerImpl(
    private val appLog: AppLog,
    private val activeCallRepository: ActiveCallRepository,
    private val application: Application,
    private val acceptIncomingCallUseCase: AcceptIncomingCallUseCase,
    private val externalScope: CoroutineScope,
    private val hangupUseCase: HangupUseCase,
    private val mainDispatcher: CoroutineDispatcher,
    private val taskStack: LaunchScreenTaskStack,
    private val rejectIncomingCallUseCase: RejectIncomingCallUseCase,
    private val userRepository: UserRepository,
    private val callingNotificationManager: CallingNotificationManager,
    private val firebasePerformanceTracer: FirebasePerformanceTracer
) : CallingIntentsHandler {

    override fun reject(uuid: String) {
        appLog.logDebug(logTag, "Rejecting incoming call from notification service for uuid: $uuid")
        externalScope.launch { rejectIncomingCallUseCase.rejectCall(uuid) }
    }

    override fun answerFromIntent(intent: Intent) {
        // A missing extra means no call is identified, so the request is dropped without logging.
        val uuid = intent.getStringExtra("Incoming.uuid")
        if (uuid != null) {
            answer(uuid)
        }
    }

    override fun answer(uuid: String) {
        appLog.logDebug(logTag, "Answering incoming call from notification service for uuid: $uuid")
        externalScope.launch {
            // Suspends until the user flow emits once, then uses that user's key to build the
            // launch task stack.
            val encodedE2EKey = userRepository.observeUser().first().key
            // Activities are started on the main dispatcher; the steps after this resume on the
            // external scope's dispatcher.
            withContext(mainDispatcher) {
                taskStack.createBuilder(application, encodedE2EKey)
                    .addNextIntent(ActiveCallActivity.createUuidIntent(application, uuid, true))
                    .startActivities()
            }
            // The notification is switched to the ongoing type before the accept use case runs, so
            // it changes even if accepting fails later.
            callingNotificationManager.processNotificationAction(
                action = CallNotificationAction.ShowNotificationAction(
                    uuid = uuid,
                    notificationType = NotificationType.ONGOING_CALL
                )
            )
            // Only IllegalStateException is caught here; any other exception ends the coroutine
            // before the call is accepted.
            try {
                activeCallRepository.findCallByE2EKey(uuid, prefix = E2EKey.E2E_PREFIX_CLICK_ANSWER)
            } catch (ex: IllegalStateException) {
                appLog.logError(logTag, "Failed to update E2E timestamp: ${ex.message}")
            }
            acceptIncomingCallUseCase.execute(uuid)
            // If no call is stored for this uuid after accepting, no latency event is recorded.
            val activeCallId = activeCallRepository.getCall(uuid)?.id
            activeCallId?.let {
                firebasePerformanceTracer.recordLatency(FirebasePerformanceTracer.Event.AcceptToConnectedLatency(it))
            }
        }
    }

    override fun rejectFromIntent(intent: Intent) {
        val uuid = intent.getStringExtra("Incoming.uuid")
        if (uuid != null) {
            reject(uuid)
        }
    }

    override fun hangupFromIntent(intent: Intent) {
        val uuid = intent.getStringExtra("Incoming.uuid")
        if (uuid != null) {
            hangup(uuid)
        }
    }

    fun hangup(uuid: String) {
        appLog.logDebug(logTag, "Hanging up ongoing call from notification service for uuid: $uuid")
        // Fire and forget: the result and any failure of the hangup stay inside the launched
        // coroutine.
        externalScope.launch { hangupUseCase.hangup(uuid) }
    }

    companion object {
        /**
         * The tag uses the interface's simple name, so the logs read "ActiveCall:
         * CallingIntentsHandler".
         */
        private val logTag: String = "ActiveCall: ${CallingIntentsHandler::class.java.simpleName}"
    }
}
