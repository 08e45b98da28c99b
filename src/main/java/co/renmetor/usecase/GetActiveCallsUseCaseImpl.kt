package co.renmetor.usecase

import android.content.Context

import co.renmetor.analytics.util.logRequestFailure
import co.renmetor.core.di.IODispatcher
import co.renmetor.core.util.AppLog
import co.renmetor.db.dao.UserDao
import co.renmetor.events.ActiveCallDone
import co.renmetor.events.StartActiveCall
import co.renmetor.network.client.CallApiClient
import co.renmetor.notifications.calls.CallNotificationManager
import co.renmetor.objects.callcenter.replaceCallManagerCalls
import co.renmetor.rtc.CallItem
import co.renmetor.util.CallUtil
import co.renmetor.util.ContactUtil

import com.garbeno.rtc.CallManager
import com.google.firebase.crashlytics.FirebaseCrashlytics

import java.util.concurrent.CancellationException

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus

/**
 * Fetches the active calls from the server and syncs the SDK calls and the call notifications with them.
 */
class GetActiveCallsUseCaseImpl @Inject constructor(
    private val callApi: CallApiClient,
    private val userDao: UserDao,
    @IODispatcher private val ioDispatcher: CoroutineDispatcher,
    private val context: Context,
    private val eventBus: EventBus,
    private val appLog: AppLog,
    private val firebaseCrashlytics: FirebaseCrashlytics,
) : GetActiveCallsUseCase {

    companion object {
        private const val TAG = "GetActiveCallsUseCaseImpl"
    }

    /**
     * Returns the server's active calls (empty when there are none), or null if any step fails.
     */
    override suspend fun invoke(callId: String?): Array<CallItem>? {
        return try {
            val activeCalls = callApi.getActiveCalls()
            appLog.d(TAG, "${activeCalls.size} active calls")

            // Sync the SDK's calls with the active calls on the server
            val call = CallManager.getInstance()
            // Runs even when the list is empty, so the SDK keeps no calls the server no longer
            // reports.
            call.replaceCallManagerCalls(activeCalls.map { it.call }, TAG)

            if (activeCalls.isNotEmpty()) {
                for (sdkCall in call.getCallsWithRemoteStates("connected", "merged", "hold")) {
                    // A blank callee key is filled from the call's own key before the contact is
                    // stored.
                    if (sdkCall.callee?.targetKey?.isBlank() == true) {
                        sdkCall.callee?.targetKey = sdkCall.targetKey
                    }
                    withContext(ioDispatcher) {
                        ContactUtil.putContact(sdkCall.callee)
                    }
                    CallNotificationManager.notify(context, sdkCall, 74)
                }

                // The given call has ended while others remain, so the first connected call
                // becomes the active one and the given call's notifications are cleared.
                if (callId != null && !activeCalls.any { it.id == callId }) {
                    call.getCallsWithRemoteStates("connected")
                        .firstOrNull()?.let { eventBus.post(StartActiveCall(it)) }
                    CallNotificationManager.cancelAll(callId, context)
                }
                // Show a notification for a ringing call unless incoming VoIP calls are allowed
                activeCalls.firstOrNull { it.remoteState == "ringing" }
                    ?.let {
                        if (!CallUtil.allowIncomingVoipCall) {
                            CallNotificationManager.notify(context, it.call, 78)
                        }
                    }
            } else {
                // There is no current active calls so we update the mute status in the database and remove all active call notifications
                userDao.updateMute(false)
                // If the given call has been hung up, report it as done and cancel its notification
                if (callId != null) {
                    // A failure here makes the whole invoke return null, although the SDK calls
                    // have already been replaced.
                    val call = callApi.getCall(callId)
                    if (call.remoteState == "hangup") {
                        eventBus.post(ActiveCallDone(call.call))
                        CallNotificationManager.cancel(context, call.call, 74)
                    }
                }
                CallNotificationManager.cancelAll(context)
            }
            activeCalls
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.logRequestFailure(firebaseCrashlytics, appLog, TAG, "Get active calls failed")
            null
        }
    }
}
