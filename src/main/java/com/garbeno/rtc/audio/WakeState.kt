package com.garbeno.rtc.audio

import androidx.annotation.IntDef

/**
 * Holds one state at a time. Moving to a new state releases the locks of the old one.
 */
interface WakeState {
    fun acquire(@State wakeState: Int)

    @Retention(AnnotationRetention.SOURCE)
    @IntDef(SLEEP, PARTIAL, PROXIMITY)
    annotation class State

    companion object {
        /**
         * No particular state. Release all wake locks.
         */
        const val SLEEP: Int = 0

        /**
         * Keep CPU running
         */
        const val PARTIAL: Int = 1

        /**
         * Keep proximity sensor on
         */
        const val PROXIMITY: Int = 2
    }
}
