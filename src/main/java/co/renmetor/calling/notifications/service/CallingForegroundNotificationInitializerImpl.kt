/*
 * Lets a caller bind NotificationForegroundService once and later read its binder synchronously.
 * bindForegroundService requests the bind, and the system later calls serviceConnection, which
 * stores the binder in boundService. getForegroundNotificationBinder only reads that slot, so it
 * returns null before the connection arrives and again after a disconnection.
 */
package co.renmetor.calling.notifications.service

import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import com.garbeno.logging.AppLog
import com.garbeno.remoteconfig.GetRemoteConfigValueUseCase
import kotlinx.coroutines.flow.MutableStateFlow

internal class CallingForegroundNotificationInitializerImpl(
    private val application: Application,
    private val appLog: AppLog,
    private val getRemoteConfigValueUseCase: GetRemoteConfigValueUseCase,
) : CallingForegroundNotificationInitializer,
    CallingForegroundNotificationProvider {
    companion object {
        private val TAG = "ActiveCall: ${CallingForegroundNotificationInitializer::class.simpleName}"
    }

    /**
     * Stays null until a connection arrives. Because of the safe cast, a binder of any other type
     * also leaves it null.
     */
    private val boundService = MutableStateFlow<NotificationForegroundService.ForegroundNotificationBinder?>(null)

    override fun getForegroundNotificationBinder(): NotificationForegroundService.ForegroundNotificationBinder? {
        return boundService.value
    }

    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(
            name: ComponentName?,
            service: IBinder?,
        ) {
            appLog.logInfo(TAG, "Connected to ${name?.className}")
            boundService.value = service as? NotificationForegroundService.ForegroundNotificationBinder
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            appLog.logWarning(TAG, "Disconnected from ${name?.className}")
            boundService.value = null
        }
    }

    override fun bindForegroundService() {
        // BIND_AUTO_CREATE creates the service if it isn't running. The connection arrives
        // asynchronously, so a caller can't expect a binder right after this returns.
        application.bindService(
            Intent(application, NotificationForegroundService::class.java),
            serviceConnection,
            Context.BIND_AUTO_CREATE,
        )
    }
}
