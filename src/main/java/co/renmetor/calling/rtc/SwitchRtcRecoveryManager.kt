/*
 * Once registered, listens for screen and device idle broadcasts and logs the power state each one
 * reports. When the device leaves Doze, it asks the Switch-RTC manager to handle a wakeup, running
 * on the IO dispatcher in an externally owned scope. The receiver keeps no state of its own;
 * PowerManager is queried as each broadcast arrives.
 */
package co.renmetor.calling.rtc

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.PowerManager
import com.garbeno.logging.AppLog
import com.garbeno.switchrtc.WakeupReason
import com.garbeno.switchrtcinfra.rtc.dp.DpSwitchRtcManager
import com.microsoft.intune.mam.client.content.MAMBroadcastReceiver
import java.time.Clock
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SwitchRtcRecoveryManager(
    private val appLog: AppLog,
    private val powerManager: PowerManager,
    private val switchRtcManager: DpSwitchRtcManager,
    private val clock: Clock,
    private val externalScope: CoroutineScope,
    private val ioDispatcher: CoroutineDispatcher,
) : MAMBroadcastReceiver() {

    companion object {
        private val logTag = "ActiveCall:" + SwitchRtcRecoveryManager::class.java.simpleName
    }

    fun register(context: Context) {
        appLog.logInfo(logTag, "initialize")

        val intentFilter = IntentFilter(PowerManager.ACTION_DEVICE_IDLE_MODE_CHANGED).apply {
            addAction(PowerManager.ACTION_DEVICE_IDLE_MODE_CHANGED)
            addAction(Intent.ACTION_SCREEN_ON)
            addAction(Intent.ACTION_SCREEN_OFF)

            // The light idle action is added only from API 33, the level at which
            // isDeviceLightIdleMode is read when that broadcast arrives.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                addAction("android.os.action.LIGHT_DEVICE_IDLE_MODE_CHANGED")
            }
        }

        // Broadcasts reach onMAMReceive only after this registration.
        context.registerReceiver(this, intentFilter)
    }

    override fun onMAMReceive(context: Context?, intent: Intent?) {
        // A null intent or null action is ignored, and actions not matched below fall through with
        // no effect.
        val action = intent?.action ?: return

        when (action) {
            Intent.ACTION_SCREEN_ON,
            Intent.ACTION_SCREEN_OFF,
                -> {
                appLog.logDebug(logTag, "isInteractive = ${powerManager.isInteractive}")
            }
            // Idle mode, i.e. dozing while the screen is off and the device is not being charged
            PowerManager.ACTION_DEVICE_IDLE_MODE_CHANGED -> {
                appLog.logInfo(logTag, "isDeviceIdleMode = ${powerManager.isDeviceIdleMode}")
                // The broadcast only signals a change, so the flag is read to tell the direction;
                // entering idle is just logged, and only leaving it triggers recovery.
                if (!powerManager.isDeviceIdleMode) {
                    appLog.logInfo(logTag, "Application back from idle/dozing off; $clock")

                    // The wakeup runs in the external scope on the IO dispatcher, so it is not
                    // tied to this receiver call, which returns at once.
                    externalScope.launch(ioDispatcher) {
                        switchRtcManager.handleWakeup(WakeupReason.BACK_FROM_IDLE)
                    }
                }
            }
            // Light Idle mode, i.e. while the device is stationary, the screen is off, and still, such as when it is lying on a table with the screen face up
            "android.os.action.LIGHT_DEVICE_IDLE_MODE_CHANGED" -> {
                // The version check guards the API 33 call; light idle changes are only logged and
                // start no recovery.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    appLog.logInfo(logTag, "isDeviceLightIdleMode = ${powerManager.isDeviceLightIdleMode}")
                }
            }
        }
    }
}
