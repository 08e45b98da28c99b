/*
 * Writes one info log line with the ring and notification stream volumes as percentages and the
 * current interruption filter, joined with " / ". Each call reads live values from AudioManager
 * and NotificationManager, so the line shows the state at the moment of invocation.
 */
package co.renmetor.calling.domain.usecase

import android.app.NotificationManager
import android.app.NotificationManager.INTERRUPTION_FILTER_ALARMS
import android.app.NotificationManager.INTERRUPTION_FILTER_ALL
import android.app.NotificationManager.INTERRUPTION_FILTER_NONE
import android.app.NotificationManager.INTERRUPTION_FILTER_PRIORITY
import android.app.NotificationManager.INTERRUPTION_FILTER_UNKNOWN
import android.media.AudioManager
import com.garbeno.logging.AppLog
import kotlin.math.roundToInt

class LogRingVolumeUseCaseImpl(
    private val appLog: AppLog,
    private val audioManager: AudioManager,
    private val notificationManager: NotificationManager
) : LogRingVolumeUseCase {

    override operator fun invoke() {
        appLog.logInfo(
            TAG,
            listOf(
                "ringVolume = ${getStreamVolumePercent(AudioManager.STREAM_RING)}%",
                "notificationVolume = ${getStreamVolumePercent(AudioManager.STREAM_NOTIFICATION)}%",
                "interruptionFilter = ${describeInterruptionFilter()}"
            ).joinToString(" / ")
        )
    }

    /**
     * The current volume is scaled against that stream's maximum and rounded; for example, 3 of a
     * maximum of 7 gives 42.86, which is logged as 43.
     */
    private fun getStreamVolumePercent(stream: Int): Int =
        (audioManager.getStreamVolume(stream) * 100f / audioManager.getStreamMaxVolume(stream)).roundToInt()

    /**
     * Any filter value outside the five known constants is logged as an empty string.
     */
    private fun describeInterruptionFilter(): String =
        when (notificationManager.currentInterruptionFilter) {
            INTERRUPTION_FILTER_UNKNOWN -> "unknown"
            INTERRUPTION_FILTER_ALL -> "all"
            INTERRUPTION_FILTER_PRIORITY -> "priority"
            INTERRUPTION_FILTER_ALARMS -> "alarms"
            INTERRUPTION_FILTER_NONE -> "none"
            else -> ""
        }

    companion object {
        /**
         * The class's simple name, non-null asserted, serves as the log tag.
         */
        private val TAG: String = LogRingVolumeUseCaseImpl::class.simpleName!!
    }
}
