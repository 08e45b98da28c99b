/*
 * Vibrates the device in the ringtone pattern and stops on request or after a minute.
 * startVibration posts the work to mainDispatcher on externalScope. That work gets the Vibrator
 * once, starts a repeating waveform and restarts a 60-second CountDownTimer whose finish calls
 * stopVibration. Both public methods synchronize on this instance, as does the posted work, so
 * vibrator, timer and startJob change only under that lock.
 */
package co.renmetor.calling.notifications.service

import android.app.Application
import android.media.AudioAttributes
import android.os.Build
import android.os.CountDownTimer
import android.os.VibrationAttributes
import android.os.VibrationEffect
import android.os.Vibrator
import androidx.core.content.getSystemService
import co.renmetor.calling.notifications.models.CallNotificationBase
import com.garbeno.logging.AppLog
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

internal class Ringer(
    private val appLog: AppLog,
    private val application: Application,
    private val externalScope: CoroutineScope,
    private val mainDispatcher: CoroutineDispatcher
) {

    companion object {
        private val TAG = "ActiveCall: ${Ringer::class.simpleName}"

        // Waveform repeating from index 1 of the pattern
        private val waveform: VibrationEffect by lazy {
            VibrationEffect.createWaveform(CallNotificationBase.pattern, 1)
        }
    }

    private var vibrator: Vibrator? = null
    private var timer: CountDownTimer? = null
    private var startJob: Job? = null

    /**
     * The work runs later on mainDispatcher and takes the lock again there, skipping the work
     * if a stop has cancelled it meanwhile.
     */
    @Synchronized
    fun startVibration() {
        // Cancelling the previous job means only the latest pending start runs.
        startJob?.cancel()
        startJob = externalScope.launch(mainDispatcher) {
            synchronized(this@Ringer) {
                if (!isActive) return@launch
                ensureVibrator()
                restartTimeout()
            }
        }
    }

    @Synchronized
    fun stopVibration() {
        appLog.logDebug(TAG, "Stopping vibration")
        startJob?.cancel()
        startJob = null
        vibrator?.cancel()
        vibrator = null
        timer?.cancel()
    }

    private fun ensureVibrator() {
        // A repeated start while already vibrating leaves the current waveform running and only
        // resets the timeout.
        if (vibrator == null) {
            try {
                // A missing Vibrator makes !! throw, which is caught and logged. The vibrator
                // field then stays null, so the next start tries again.
                val v = application.getSystemService<Vibrator>()!!
                vibrate(v)
                vibrator = v
            } catch (e: Exception) {
                appLog.logError(TAG, "Unable to start vibration", e)
            }
        }
    }

    private fun vibrate(vibrator: Vibrator) {
        // The VibrationAttributes overload needs API 33 (TIRAMISU). Older versions pass audio
        // attributes with ringtone usage instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val effect = VibrationAttributes.createForUsage(VibrationAttributes.USAGE_RINGTONE)
            vibrator.vibrate(waveform, effect)
        } else {
            val audioAttributes = AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build()
            vibrator.vibrate(waveform, audioAttributes)
        }
    }

    private fun restartTimeout() {
        timer?.cancel()
        // The one-second ticks are ignored. Only onFinish matters, stopping vibration 60 000 ms
        // after the latest start.
        val delegate = object : CountDownTimer(60_000L, 1_000L) {
            override fun onFinish() = stopVibration()
            override fun onTick(millisUntilFinished: Long) = Unit
        }
        delegate.start()
        timer = delegate
    }
}
