/*
 * Plays keypad tones through one lazily created ToneGenerator on the DTMF stream at volume 80,
 * honouring the system DTMF-tone setting. The first playTone creates the generator, and stop
 * releases it, so the next playTone builds a new one. Errors while creating or starting a tone are
 * logged rather than thrown.
 */
package com.garbeno.core.util

import android.media.AudioManager
import android.media.ToneGenerator
import com.garbeno.logging.AppLog

class LocalTonePlayer(
    private val appLog: AppLog,
    private val audioManager: AudioManager,
    private val systemSettings: SystemSettings,
): TonePlayer {
    private var toneGenerator: ToneGenerator? = null

    override fun stop() {
        toneGenerator?.release()
        toneGenerator = null
    }

    override fun playTone(tone: Int, duration: Int, onCall: Boolean) {
        try {
            synchronized(this) { if (toneGenerator == null) toneGenerator = ToneGenerator(AudioManager.STREAM_DTMF, 80) }
            if (systemSettings.isDtmfToneEnabled) {
                if (!onCall) {
                    when (audioManager.ringerMode) {
                        // Outside a call, silent and vibrate ringer modes suppress the tone;
                        // during a call it plays whatever the ringer mode is.
                        AudioManager.RINGER_MODE_SILENT, AudioManager.RINGER_MODE_VIBRATE -> return
                    }
                }
                toneGenerator?.startTone(tone, duration) // duration < 0 - play continuously
            }
        } catch (ex: Exception) {
            appLog.logError(LOG_TAG, "Failed to play a tone - $ex")
        }
    }

    /** Plays [tone] for the default length as a tone of a call (the in-call keypad); [async] plays it off the caller's thread. */
    fun playTone(tone: Int, async: Boolean) {
        if (async) Thread { playTone(tone, onCall = true) }.start() else playTone(tone, onCall = true)
    }

    companion object {
        private val LOG_TAG = LocalTonePlayer::class.java.simpleName
    }
}
