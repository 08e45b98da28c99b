/*
 * Keeps a wake lock matched to the audio route of one call. setCallToObserve cancels any earlier
 * observation and launches a collector on a scope built from the injected dispatcher. For each new
 * non-null endpoint, the collector releases the current lock and acquires a fresh one chosen by
 * route type. release stops the collector and lets go of the lock. The wakeLock and observeJob
 * fields are written both by the collector and by the public methods.
 */
package co.renmetor.calling.presentation.viewcase

import android.content.pm.PackageManager
import android.os.PowerManager
import com.garbeno.logging.AppLog
import com.garbeno.telecom.TelecomAudioEndpoint
import com.garbeno.telecom.TelecomAudioUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch

internal class CallWakeLockViewCaseImpl(
    private val appLog: AppLog,
    private val packageManager: PackageManager,
    private val powerManager: PowerManager,
    private val telecomAudioUseCase: TelecomAudioUseCase,
    private val dispatcher: CoroutineDispatcher,
) : CallWakeLockViewCase {

    /**
     * Built on first use; release cancels only the job, so a later setCallToObserve can launch on
     * the same scope.
     */
    private val scope by lazy { CoroutineScope(dispatcher) }

    private var wakeLock: PowerManager.WakeLock? = null
    private var observeJob: Job? = null

    private fun acquireWakeLock(currentAudioEndpoint: TelecomAudioEndpoint) {
        // Without a proximity sensor no lock is created for any route, and wakeLock keeps the
        // previously released instance, if any.
        if (packageManager.hasSystemFeature(PackageManager.FEATURE_SENSOR_PROXIMITY)) {
            wakeLock = createWakeLock(powerManager, currentAudioEndpoint)
            wakeLock?.run {
                // acquire() with no timeout holds the lock until releaseWakeLock runs.
                if (!isHeld) {
                    acquire()
                }
            }
        }
    }

    private fun releaseWakeLock() {
        wakeLock?.run {
            // The isHeld check lets release() run after the collector has already released the
            // lock without calling release on an unheld lock.
            if (isHeld) {
                appLog.logInfo(logTag, "Releasing previously acquired wake lock.")
                release()
            }
        }
    }

    /**
     * Any route type other than SPEAKER or BLUETOOTH yields true; SPEAKER yields false.
     */
    private fun isNotSpeakerOrBluetooth(currentAudioEndpoint: TelecomAudioEndpoint): Boolean =
        currentAudioEndpoint.routeType != TelecomAudioEndpoint.RouteType.SPEAKER &&
            currentAudioEndpoint.routeType != TelecomAudioEndpoint.RouteType.BLUETOOTH

    // Earpiece audio uses the proximity lock to blank the screen; speaker and Bluetooth only keep the CPU awake.
    private fun createWakeLock(
        powerManager: PowerManager,
        currentAudioEndpoint: TelecomAudioEndpoint,
    ): PowerManager.WakeLock {
        return powerManager.newWakeLock(
            if (isNotSpeakerOrBluetooth(currentAudioEndpoint)) {
                PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK
            } else {
                PowerManager.PARTIAL_WAKE_LOCK
            },
            logTag,
        )
    }

    override suspend fun setCallToObserve(uuid: String) {
        // Cancelling first ensures only the latest uuid drives the lock.
        observeJob?.cancel()
        observeJob = scope.launch {
            telecomAudioUseCase.observeAudioState(uuid)
                .mapNotNull { it?.currentAudioEndpoint }
                .distinctUntilChanged()
                .collectLatest { endpoint ->
                    releaseWakeLock()
                    // Because the old lock was released above, the new object assigned to wakeLock
                    // does not leave a held lock behind.
                    appLog.logInfo(
                        logTag,
                        "Detected change in audio state to $endpoint from " +
                            "telecom for call $uuid. Acquiring wake lock...",
                    )
                    acquireWakeLock(endpoint)
                }
        }
    }

    override fun release() {
        // The collector is cancelled before the lock is dropped so that no later endpoint change
        // re-acquires it.
        observeJob?.cancel()
        observeJob = null
        releaseWakeLock()
    }

    companion object {
        /**
         * Used both as the log tag and as the wake lock tag.
         */
        private val logTag = CallWakeLockViewCaseImpl::class.java.simpleName
    }
}
