/*
 * Keeps two wake locks and switches between them so that at most one is held: a partial lock that
 * keeps the CPU running, and a proximity lock that turns the screen off when something is near the
 * sensor. Where the proximity level is unavailable, the proximity lock is a second partial lock
 * instead. mWakeState remembers the last requested state, so repeating the same request does
 * nothing.
 */
package com.garbeno.rtc.audio

import android.content.Context
import android.os.Build
import android.os.PowerManager

internal class WakeStateImpl(context: Context) : WakeState {
    @WakeState.State
    private var mWakeState: Int
    private val partialWakeLock: PowerManager.WakeLock
    private val proximityWakeLock: PowerManager.WakeLock

    init {
        val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
        partialWakeLock =
            powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK or PowerManager.ON_AFTER_RELEASE,
                TAG)
        // Proximity wake locks need Lollipop or later and device support for that level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && powerManager.isWakeLockLevelSupported(
                PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK
            )
        ) {
            proximityWakeLock =
                powerManager.newWakeLock(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK, TAG)
        } else {
            proximityWakeLock =
                powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK or PowerManager.ON_AFTER_RELEASE,
                    TAG)
        }
        mWakeState = WakeState.SLEEP
    }

    override fun acquire(@WakeState.State wakeState: Int) {
        // Compares against the cached state rather than the locks themselves, so a lock released
        // elsewhere is not acquired again by the same request.
        if (mWakeState == wakeState) return
        when (wakeState) {
            WakeState.PARTIAL -> {
                // The other lock is released first, so at most one lock is held after the switch.
                release(proximityWakeLock)
                acquire(partialWakeLock)
            }

            WakeState.PROXIMITY -> {
                release(partialWakeLock)
                acquire(proximityWakeLock)
            }

            WakeState.SLEEP -> {
                release(partialWakeLock)
                release(proximityWakeLock)
            }

            else -> {
                release(partialWakeLock)
                release(proximityWakeLock)
            }
        }
        mWakeState = wakeState
    }

    /**
     * Checking isHeld means a lock is acquired at most once and released at most once, which
     * prevents an unbalanced release.
     */
    private fun acquire(wakeLock: PowerManager.WakeLock?) {
        if (wakeLock != null && !wakeLock.isHeld) wakeLock.acquire()
    }

    private fun release(wakeLock: PowerManager.WakeLock?) {
        if (wakeLock != null && wakeLock.isHeld) wakeLock.release()
    }

    companion object {
        private val TAG = WakeStateImpl::class.java.name
    }
}
