/*
 * Implements AudioShim on top of the platform AudioManager, NotificationManager and
 * PackageManager, passing each call straight through. Audio.initialize also accepts other
 * AudioShim implementations.
 */
package com.garbeno.rtc.audio

import android.app.NotificationManager
import android.content.Context
import android.media.AudioManager
import android.os.Build

class AudioShimImpl(context: Context) : AudioShim {
    /**
     * Services are looked up through the application context, not the context passed in.
     */
    private val applicationContext: Context
    private val audioManager: AudioManager

    init {
        applicationContext = context.applicationContext
        audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    }

    override fun isSpeakerphoneOn(): Boolean {
        return audioManager.isSpeakerphoneOn
    }

    override fun setSpeakerphoneOn(on: Boolean) {
        audioManager.isSpeakerphoneOn = on
    }

    override fun isMicrophoneMute(): Boolean {
        return audioManager.isMicrophoneMute
    }

    override fun setMicrophoneMute(mute: Boolean) {
        audioManager.isMicrophoneMute = mute
    }

    override fun getMode(): Int {
        return audioManager.mode
    }

    override fun setMode(mode: Int) {
        audioManager.mode = mode
    }

    override fun getRingerMode(): Int {
        return audioManager.ringerMode
    }

    override fun setRingerMode(ringerMode: Int) {
        audioManager.ringerMode = ringerMode
    }

    /**
     * On Android N and later, this returns whether the app has been granted notification policy
     * access, which Audio checks before changing the ringer mode. Earlier versions always return
     * true.
     */
    override fun isRingerModificationAllowed(): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val notificationManager =
                applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            return notificationManager.isNotificationPolicyAccessGranted
        }
        return true
    }

    override fun hasEarpiece(): Boolean {
        // Any device that reports the telephony feature is treated as having an earpiece, which
        // decides whether Audio offers EARPIECE at all.
        return applicationContext.packageManager.hasSystemFeature("android.hardware.telephony")
    }

    override fun requestAudioFocus(
        listener: AudioManager.OnAudioFocusChangeListener,
        streamType: Int,
        durationHint: Int
    ) {
        // The request result is not returned, so Audio cannot tell whether focus was granted.
        audioManager.requestAudioFocus(listener, streamType, durationHint)
    }

    override fun abandonAudioFocus(listener: AudioManager.OnAudioFocusChangeListener) {
        audioManager.abandonAudioFocus(listener)
    }
}
