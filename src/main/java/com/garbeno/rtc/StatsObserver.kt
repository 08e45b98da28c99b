/*
 * Reports connection quality as GOOD or BAD; CallObserver sends these values to its delegate.
 */
package com.garbeno.rtc

import androidx.annotation.IntDef

interface StatsObserver {

    fun onConnectionQualityChange(@Companion.ConnectionQuality connectionQuality: Int)

    companion object {
        const val GOOD = 0
        const val BAD = 1

        @IntDef(flag = true, value = [GOOD, BAD])
        @Retention(AnnotationRetention.RUNTIME)
        annotation class ConnectionQuality
    }
}
