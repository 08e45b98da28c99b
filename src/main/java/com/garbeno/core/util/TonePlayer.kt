/*
 * Plays a tone chosen by integer code, by default with duration 150 and not on a call, and stops
 * playback.
 */
package com.garbeno.core.util

interface TonePlayer {
    fun playTone(tone: Int, duration: Int = 150, onCall: Boolean = false)
    fun stop()
}
