package co.renmetor.notifications.callcenter

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.garbeno.logging.AppLog
import dagger.android.AndroidInjection
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * The call-center missed-call notice's actions: "go on duty" puts the agent back on duty
 * (CallCenterMissedCallNotificationManager.setAgentOnDuty), the notice's dismissal stops the manager's watch of the
 * duty status (cancelObserving). Its fields are the ones its members injector sets. The work runs in the service's
 * own scope, which ends with the service.
 */
class CallCenterNotificationService : Service() {

    lateinit var appLog: AppLog
    lateinit var callCenterMissedCallNotificationManager: CallCenterMissedCallNotificationManager

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    override fun onCreate() {
        AndroidInjection.inject(this)
        super.onCreate()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        appLog.logInfo(TAG, intent?.action.toString())
        when (intent?.action) {
            ACTION_GO_ON_DUTY -> scope.launch {
                try {
                    callCenterMissedCallNotificationManager.setAgentOnDuty()
                } catch (cancelled: CancellationException) {
                    throw cancelled
                } catch (error: Exception) {
                    appLog.logError(TAG, "Could not set the agent on duty", error)
                } finally {
                    stopSelf(startId)
                }
            }
            ACTION_DISMISSED -> {
                callCenterMissedCallNotificationManager.cancelObserving()
                stopSelf(startId)
            }
            else -> stopSelf(startId)
        }
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? = null

    companion object {
        private val TAG = CallCenterNotificationService::class.java.simpleName
        const val ACTION_GO_ON_DUTY = "goOnDuty"
        const val ACTION_DISMISSED = "dismissed"
    }
}
