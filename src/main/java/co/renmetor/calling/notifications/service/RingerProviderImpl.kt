package co.renmetor.calling.notifications.service

import android.media.AudioManager

/**
 * Implements RingerProvider around an AudioManager held privately from construction.
 */
class RingerProviderImpl(
        private val audioManager: AudioManager) : RingerProvider
